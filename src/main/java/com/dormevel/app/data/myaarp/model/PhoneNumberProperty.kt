/*
 * Binds the name phoneNumber and the getter getPhoneNumber() to a settable reference that generic
 * callers can use.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.phoneNumber that reads and writes it directly.
object PhoneNumberProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "phoneNumber", "getPhoneNumber()Ljava/lang/String;", 0
) {
    /**
     * Any other receiver type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).phoneNumber
    /**
     * A null value fails the cast to non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).phoneNumber = value as String
    }
}
