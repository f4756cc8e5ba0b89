/*
 * Reads and writes NextBestExperienceOfferRealm.offerType through one shared property reference
 * object; a receiver of another type or a non-String value throws ClassCastException, while null
 * passes through.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object OfferTypeProperty :
    MutablePropertyReference1Impl(
        NextBestExperienceOfferRealm::class.java, "offerType", "getOfferType()Ljava/lang/String;", 0
    ) {
    public override operator fun get(receiver: Any?): String? {
        return (receiver as NextBestExperienceOfferRealm).offerType
    }

    public override operator fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceOfferRealm).offerType = value as String?
    }
}
