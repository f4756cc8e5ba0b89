/*
 * Reads and writes NextBestExperienceOfferRealm.categoryUrl through one shared property reference
 * object; a receiver of another type or a non-String value throws ClassCastException, while null
 * passes through.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CategoryUrlProperty :
    MutablePropertyReference1Impl(
        NextBestExperienceOfferRealm::class.java, "categoryUrl", "getCategoryUrl()Ljava/lang/String;", 0
    ) {
    public override operator fun get(receiver: Any?): String? {
        return (receiver as NextBestExperienceOfferRealm).categoryUrl
    }

    public override operator fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceOfferRealm).categoryUrl = value as String?
    }
}
