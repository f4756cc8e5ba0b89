/*
 * Binds the name eventEndDate and its boxed Long getter getEventEndDate() to a settable reference
 * that generic callers can use.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.eventEndDate that reads and writes it directly.
object EventEndDateProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "eventEndDate", "getEventEndDate()Ljava/lang/Long;", 0
) {
    /**
     * Any other receiver type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).eventEndDate
    /**
     * The value is cast to Long?, so null is accepted and stored.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).eventEndDate = value as Long?
    }
}
