package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The name "title" and its getter signature identify this property; both must change together on a
 * rename.
 */
object TitleProperty :
    MutablePropertyReference1Impl(
        NextBestExperienceOfferRealm::class.java, "title", "getTitle()Ljava/lang/String;", 0
    ) {
    public override operator fun get(receiver: Any?): String? {
        return (receiver as NextBestExperienceOfferRealm).title
    }

    public override operator fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceOfferRealm).title = value as String?
    }
}
