/*
 * Defines three fixed banners and maps offer category names to them, so callers can find a banner
 * by category name through getBannerInfo.
 */
@file:JvmName("BannerUiKt")

package com.dormevel.app.common.designsystem.model

import com.dormevel.app.R
import com.dormevel.app.screens.benefits.categories.BenefitsOfferCategories

val shoppingAndGroceriesBannerInfo = BannerUi(
    titleRes = R.string.shopping_banner_title,
    descriptionRes = R.string.shopping_banner_desc,
    url = "https://memberoffers.example/shopping?EXP=app_now",
)

val entertainmentBannerInfo = BannerUi(
    titleRes = R.string.entertainment_banner_title,
    descriptionRes = R.string.entertainment_banner_desc,
    url = "https://memberoffers.example/entertainment?EXP=app_now",
)

val restaurantsBannerInfo = BannerUi(
    titleRes = R.string.restaurants_banner_title,
    descriptionRes = R.string.restaurants_banner_desc,
    url = "https://memberoffers.example/restaurants?EXP=app_now",
)

/**
 * Three categories (shopping and groceries, flowers and gifts, groceries) share the same shopping
 * banner instance; if two categoryName values were equal, mapOf would keep the later pair.
 */
val bannerMap: Map<String, BannerUi> =
    mapOf(
        BenefitsOfferCategories.SHOPPING_AND_GROCERIES.categoryName to shoppingAndGroceriesBannerInfo,
        BenefitsOfferCategories.FLOWERS_GIFTS.categoryName to shoppingAndGroceriesBannerInfo,
        BenefitsOfferCategories.GROCERIES.categoryName to shoppingAndGroceriesBannerInfo,
        BenefitsOfferCategories.ENTERTAINMENT.categoryName to entertainmentBannerInfo,
        BenefitsOfferCategories.RESTAURANTS.categoryName to restaurantsBannerInfo,
    )

/**
 * The lookup is an exact string match, so any name outside the five keys, including case variants,
 * yields null.
 */
fun getBannerInfo(categoryName: String): BannerUi? {
    return bannerMap[categoryName]
}
