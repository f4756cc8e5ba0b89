/*
 * Binds the name timezone and the getter getTimezone() to a settable reference that generic
 * callers can use.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.timezone that reads and writes it directly.
object TimezoneProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "timezone", "getTimezone()Ljava/lang/String;", 0
) {
    /**
     * Any other receiver type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).timezone
    /**
     * A null value fails the cast to non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).timezone = value as String
    }
}
