/*
 * Reads and writes NextBestExperienceOfferRealm.rank through a single shared property reference;
 * the casts throw ClassCastException for a wrong receiver or a non-String value, and null is kept.
 */
package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RankProperty :
    MutablePropertyReference1Impl(
        NextBestExperienceOfferRealm::class.java, "rank", "getRank()Ljava/lang/String;", 0
    ) {
    public override operator fun get(receiver: Any?): String? {
        return (receiver as NextBestExperienceOfferRealm).rank
    }

    public override operator fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceOfferRealm).rank = value as String?
    }
}
