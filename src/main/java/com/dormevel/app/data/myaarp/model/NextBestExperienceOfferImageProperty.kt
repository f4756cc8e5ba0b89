/*
 * Gives reflective get and set access to the image string of NextBestExperienceOfferRealm, with
 * one instance kept in the companion.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class NextBestExperienceOfferImageProperty : MutablePropertyReference1Impl(
    NextBestExperienceOfferRealm::class.java,
    "image",
    "getImage()Ljava/lang/String;",
    0
) {
    public override operator fun get(receiver: Any?): Any? = (receiver as NextBestExperienceOfferRealm).image
    /**
     * Both casts run before the write, so a non-String value or a receiver of another type throws
     * ClassCastException.
     */
    public override operator fun set(receiver: Any?, value: Any?): Unit {
        (receiver as NextBestExperienceOfferRealm).image = value as String?
    }

    companion object {
        @JvmStatic
        val instance: NextBestExperienceOfferImageProperty = NextBestExperienceOfferImageProperty()
    }
}
