/*
 * Binds the name eventUrl and the getter getEventUrl() to a settable reference that generic
 * callers can use.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.eventUrl that reads and writes it directly.
object EventUrlProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "eventUrl", "getEventUrl()Ljava/lang/String;", 0
) {
    /**
     * Any other receiver type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).eventUrl
    /**
     * A null value fails the cast to non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).eventUrl = value as String
    }
}
