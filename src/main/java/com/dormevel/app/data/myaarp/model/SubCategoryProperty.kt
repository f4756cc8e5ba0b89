package com.dormevel.app.data.myaarp.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The receiver is cast without a type check; passing any other object to get or set throws.
 */
object SubCategoryProperty :
    MutablePropertyReference1Impl(
        NextBestExperienceOfferRealm::class.java, "subCategory", "getSubCategory()Ljava/lang/String;", 0
    ) {
    public override operator fun get(receiver: Any?): String? {
        return (receiver as NextBestExperienceOfferRealm).subCategory
    }

    public override operator fun set(receiver: Any?, value: Any?) {
        (receiver as NextBestExperienceOfferRealm).subCategory = value as String?
    }
}
