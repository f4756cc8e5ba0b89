/*
 * Property reference object for the nullable userRegistrationStatus string on
 * NextBestExperienceEventRealm, shared through INSTANCE so code can read or write the field
 * reflectively.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class UserRegistrationStatusProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java,
    "userRegistrationStatus",
    "getUserRegistrationStatus()Ljava/lang/String;",
    0
) {
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).userRegistrationStatus
    /**
     * The value is cast to String?, so null clears the field and a non-String value throws
     * ClassCastException.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).userRegistrationStatus = value as String?
    }

    companion object {
        @JvmField
        val INSTANCE = UserRegistrationStatusProperty()
    }
}
