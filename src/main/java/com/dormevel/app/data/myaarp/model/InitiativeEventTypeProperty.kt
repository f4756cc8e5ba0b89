/*
 * Binds the name initiativeEventType and the getter getInitiativeEventType() to a settable
 * reference that generic callers can use.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.initiativeEventType that reads and writes it directly.
object InitiativeEventTypeProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "initiativeEventType", "getInitiativeEventType()Ljava/lang/String;",
    0
) {
    /**
     * Any receiver that is not a NextBestExperienceEventRealm fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).initiativeEventType
    /**
     * A null value fails the cast to non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).initiativeEventType = value as String
    }
}
