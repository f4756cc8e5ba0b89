/*
 * Maps a benefits category name to the drawable resource ID shown as its icon. The given string is
 * compared with each BenefitsOfferCategories entry's categoryName in turn, and a null or unmatched
 * name reaches the else branch, so callers always get some drawable.
 */
package com.dormevel.app.screens.benefits

import com.dormevel.app.R
import com.dormevel.app.screens.benefits.categories.BenefitsOfferCategories

/**
 * The when is an expression, so each input yields exactly one Int; matching is exact string
 * equality, so a name that differs from a categoryName only in letter case gets the fallback icon,
 * and if two entries shared a categoryName the earlier branch would win.
 */
fun iconMapToCategory(categoryName: String?) = when (categoryName) {
    BenefitsOfferCategories.TRAVEL.categoryName -> R.drawable.ic_category_travel
    BenefitsOfferCategories.RESTAURANTS.categoryName -> R.drawable.ic_restaurants
    BenefitsOfferCategories.ADVOCACY.categoryName -> R.drawable.ic_category_advocacy
    BenefitsOfferCategories.INSURANCE.categoryName -> R.drawable.ic_insurance
    BenefitsOfferCategories.LIMITED_TIME_MEMBER_OFFER.categoryName -> R.drawable.ic_aarp_acute
    BenefitsOfferCategories.SHOPPING_AND_GROCERIES.categoryName -> R.drawable.ic_shopping_and_grocerise
    BenefitsOfferCategories.MAGAZINE.categoryName -> R.drawable.ic_megazines_and_resource
    BenefitsOfferCategories.TECHNOLOGY_AND_WIRELESS.categoryName -> R.drawable.ic_technology_and_wireless
    BenefitsOfferCategories.HEALTH_AND_WELLNESS.categoryName -> R.drawable.ic_search
    BenefitsOfferCategories.AUTO_SERVICE.categoryName -> R.drawable.ic_gas_and_auto_service
    BenefitsOfferCategories.HOME_AND_FAMILY.categoryName -> R.drawable.ic_home_and_real_estate
    BenefitsOfferCategories.ENTERTAINMENT.categoryName -> R.drawable.ic_entertainment
    BenefitsOfferCategories.CAREGIVING.categoryName -> R.drawable.ic_family_and_caregiving
    BenefitsOfferCategories.COMMUNITY.categoryName -> R.drawable.ic_community
    BenefitsOfferCategories.WORK_AND_JOBS.categoryName -> R.drawable.ic_collections_saved
    BenefitsOfferCategories.FINANCES.categoryName -> R.drawable.ic_finances
    // Shares its drawable with TECHNOLOGY_AND_WIRELESS, so both categories show the same icon.
    BenefitsOfferCategories.HOME_SERVICES_AND_TECHNOLOGY.categoryName -> R.drawable.ic_technology_and_wireless
    else -> R.drawable.ic_copy
}
