/*
 * Binds the name city and the getter getCity() to a settable reference that generic callers can
 * use.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.city that reads and writes it directly.
object CityProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "city", "getCity()Ljava/lang/String;", 0
) {
    /**
     * Any other receiver type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).city
    /**
     * A null value fails the cast to non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).city = value as String
    }
}
