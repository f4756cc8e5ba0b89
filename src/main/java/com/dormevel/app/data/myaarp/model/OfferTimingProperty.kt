/*
 * Reads and writes NextBestExperienceOfferRealm.offerTiming through one shared property reference
 * object; a receiver of another type or a non-String value throws ClassCastException, while null
 * passes through.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object OfferTimingProperty :
    MutablePropertyReference1Impl(
        NextBestExperienceOfferRealm::class.java, "offerTiming", "getOfferTiming()Ljava/lang/String;", 0
    ) {
    public override operator fun get(receiver: Any?): String? {
        return (receiver as NextBestExperienceOfferRealm).offerTiming
    }

    public override operator fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceOfferRealm).offerTiming = value as String?
    }
}
