/*
 * Binds the name aarpLocalUrl and the getter getAarpLocalUrl() to a settable reference that
 * generic callers can use.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.aarpLocalUrl that reads and writes it directly.
object AarpLocalUrlProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "aarpLocalUrl", "getAarpLocalUrl()Ljava/lang/String;", 0
) {
    /**
     * Any other receiver type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).aarpLocalUrl
    /**
     * A null value fails the cast to non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).aarpLocalUrl = value as String
    }
}
