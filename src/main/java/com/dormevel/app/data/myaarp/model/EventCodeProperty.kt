/*
 * Binds the name eventCode and the getter getEventCode() to a settable reference that generic
 * callers can use.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.eventCode that reads and writes it directly.
object EventCodeProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "eventCode", "getEventCode()Ljava/lang/String;", 0
) {
    /**
     * Any other receiver type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).eventCode
    /**
     * A null value fails the cast to non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).eventCode = value as String
    }
}
