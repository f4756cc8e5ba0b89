/*
 * Binds the name countryCode and the getter getCountryCode() to a settable reference that generic
 * callers can use.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.countryCode that reads and writes it directly.
object CountryCodeProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "countryCode", "getCountryCode()Ljava/lang/String;", 0
) {
    /**
     * Any other receiver type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).countryCode
    /**
     * A null value fails the cast to non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).countryCode = value as String
    }
}
