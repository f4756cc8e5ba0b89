/*
 * Reads and writes NextBestExperienceOfferRealm.category through a single shared property
 * reference; the casts throw ClassCastException for a wrong receiver or a non-String value, and
 * null is stored as null.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object CategoryProperty :
    MutablePropertyReference1Impl(
        NextBestExperienceOfferRealm::class.java, "category", "getCategory()Ljava/lang/String;", 0
    ) {
    public override operator fun get(receiver: Any?): String? {
        return (receiver as NextBestExperienceOfferRealm).category
    }

    public override operator fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceOfferRealm).category = value as String?
    }
}
