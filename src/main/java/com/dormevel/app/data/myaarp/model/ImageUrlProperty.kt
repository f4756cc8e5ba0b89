/*
 * Binds the name imageUrl and the getter getImageUrl() to a settable reference that generic
 * callers can use.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.imageUrl that reads and writes it directly.
object ImageUrlProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "imageUrl", "getImageUrl()Ljava/lang/String;", 0
) {
    /**
     * Any other receiver type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).imageUrl
    /**
     * A null value fails the cast to non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).imageUrl = value as String
    }
}
