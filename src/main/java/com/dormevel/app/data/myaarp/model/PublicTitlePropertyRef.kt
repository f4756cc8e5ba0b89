/*
 * Wraps publicTitle of NextBestExperienceEventRealm as a mutable property reference; get and set
 * cast the receiver and forward.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object PublicTitlePropertyRef : MutablePropertyReference1Impl(NextBestExperienceEventRealm::class.java, "publicTitle", "getPublicTitle()Ljava/lang/String;", 0) {
    override fun get(receiver: Any?): Any? {
        return (receiver as NextBestExperienceEventRealm).publicTitle
    }

    /**
     * Accepts null or a String; any other type throws a ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).publicTitle = value as String?
    }
}
