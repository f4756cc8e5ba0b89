/*
 * Wraps plannerLastName of NextBestExperienceEventRealm as a mutable property reference; get and
 * set cast the receiver and forward.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PlannerLastNamePropertyRef : MutablePropertyReference1Impl(NextBestExperienceEventRealm::class.java, "plannerLastName", "getPlannerLastName()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NextBestExperienceEventRealm).plannerLastName
    }

    /**
     * Accepts null or a String; any other type throws a ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).plannerLastName = value as String?
    }
}
