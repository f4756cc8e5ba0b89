/*
 * Binds the name postalCode and the getter getPostalCode() to a settable reference that generic
 * callers can use.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.postalCode that reads and writes it directly.
object PostalCodeProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "postalCode", "getPostalCode()Ljava/lang/String;", 0
) {
    /**
     * Any other receiver type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).postalCode
    /**
     * A null value fails the cast to non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).postalCode = value as String
    }
}
