/*
 * Binds the name eventId and the getter getEventId() to a settable reference that generic callers
 * can use.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.eventId that reads and writes it directly.
object EventIdProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "eventId", "getEventId()Ljava/lang/String;", 0
) {
    /**
     * Any other receiver type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).eventId
    /**
     * A null value fails the cast to non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).eventId = value as String
    }
}
