/*
 * Binds the name streetAddress1 and the getter getStreetAddress1() to a settable reference that
 * generic callers can use.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.streetAddress1 that reads and writes it directly.
object StreetAddress1Property : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "streetAddress1", "getStreetAddress1()Ljava/lang/String;", 0
) {
    /**
     * Any receiver that is not a NextBestExperienceEventRealm fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).streetAddress1
    /**
     * A null value fails the cast to non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).streetAddress1 = value as String
    }
}
