/*
 * Wraps plannerStatus of NextBestExperienceEventRealm as a mutable property reference; get and set
 * cast the receiver and forward.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlannerStatusPropertyRef : MutablePropertyReference1Impl(NextBestExperienceEventRealm::class.java, "plannerStatus", "getPlannerStatus()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NextBestExperienceEventRealm).plannerStatus
    }

    /**
     * Accepts null or a String; any other type throws a ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).plannerStatus = value as String?
    }
}
