/*
 * Reads and writes NextBestExperienceOfferRealm.imageAlt through a single shared property
 * reference; the casts throw ClassCastException for a wrong receiver or a non-String value, and
 * null is stored as null.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ImageAltProperty :
    MutablePropertyReference1Impl(
        NextBestExperienceOfferRealm::class.java, "imageAlt", "getImageAlt()Ljava/lang/String;", 0
    ) {
    public override operator fun get(receiver: Any?): String? {
        return (receiver as NextBestExperienceOfferRealm).imageAlt
    }

    public override operator fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceOfferRealm).imageAlt = value as String?
    }
}
