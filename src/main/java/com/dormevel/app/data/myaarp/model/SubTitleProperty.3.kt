package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Null is a valid subTitle value both ways; only a wrong receiver or value type throws.
 */
object SubTitleProperty :
    MutablePropertyReference1Impl(
        NextBestExperienceOfferRealm::class.java, "subTitle", "getSubTitle()Ljava/lang/String;", 0
    ) {
    public override operator fun get(receiver: Any?): String? {
        return (receiver as NextBestExperienceOfferRealm).subTitle
    }

    public override operator fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceOfferRealm).subTitle = value as String?
    }
}
