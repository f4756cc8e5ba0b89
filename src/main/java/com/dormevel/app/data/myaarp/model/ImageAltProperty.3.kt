/*
 * Binds the name imageAlt and the getter getImageAlt() to a settable reference that generic
 * callers can use.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference to NextBestExperienceEventRealm.imageAlt that reads and writes it directly.
object ImageAltProperty : MutablePropertyReference1Impl(
    NextBestExperienceEventRealm::class.java, "imageAlt", "getImageAlt()Ljava/lang/String;", 0
) {
    /**
     * Any other receiver type fails the cast.
     */
    override fun get(receiver: Any?): Any? = (receiver as NextBestExperienceEventRealm).imageAlt
    /**
     * A null value fails the cast to non-null String.
     */
    override fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceEventRealm).imageAlt = value as String
    }
}
