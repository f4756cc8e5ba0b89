/*
 * Binds the name eventStartDate and its boxed Long getter getEventStartDate() to a settable
 * reference that generic callers can use.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.eventStartDate that reads and writes it directly.
object EventStartDateProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "eventStartDate", "getEventStartDate()Ljava/lang/Long;", 0
) {
    /**
     * Any other receiver type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).eventStartDate
    /**
     * The value is cast to Long?, so null is accepted and stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).eventStartDate = value as Long?
    }
}
