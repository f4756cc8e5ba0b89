/*
 * Property reference object for the nullable registrationStatus string on
 * NextBestExperienceEventRealm, reached through the shared INSTANCE for reflective reads and
 * writes.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class RegistrationStatusProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java,
    "registrationStatus",
    "getRegistrationStatus()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).registrationStatus
    /**
     * Null is accepted; a value that is not a String throws ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).registrationStatus = value as String?
    }

    companion object {
        @JvmField
        val INSTANCE = RegistrationStatusProperty()
    }
}
