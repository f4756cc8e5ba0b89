/*
 * Binds the name eventStatus and the getter getEventStatus() to a settable reference that generic
 * callers can use.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.eventStatus that reads and writes it directly.
object EventStatusProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "eventStatus", "getEventStatus()Ljava/lang/String;", 0
) {
    /**
     * Any other receiver type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).eventStatus
    /**
     * A null value fails the cast to non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).eventStatus = value as String
    }
}
