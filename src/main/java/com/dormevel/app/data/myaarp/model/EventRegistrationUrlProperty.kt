/*
 * Binds the name eventRegistrationUrl and the getter getEventRegistrationUrl() to a settable
 * reference that generic callers can use.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.eventRegistrationUrl that reads and writes it directly.
object EventRegistrationUrlProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "eventRegistrationUrl", "getEventRegistrationUrl()Ljava/lang/String;",
    0
) {
    /**
     * Any receiver that is not a NextBestExperienceEventRealm fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).eventRegistrationUrl
    /**
     * A null value fails the cast to non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).eventRegistrationUrl = value as String
    }
}
