@file:JvmName("AdEntityKt")

package com.dormevel.app.data.googleads

/**
 * Builds the Google ad unit id for a page type.
 * For events, a [categoryType] other than 'homepage' and 'search' is placed in the path before 'homepage'.
 */
fun getGoogleAdUnitId(
        pageType: AdPageType,
        categoryType: String = AdCategoryTypes.HOMEPAGE.value,
        subCategoryType: String? = null) : String {
    return when (pageType) {
        AdPageType.NEWS -> {
            // News is a flat page.
            "${AdEntity.UNIT_ID_PREFIX}${AdPageType.NEWS.value}"
        }
        // Both category arguments are ignored here.
        AdPageType.MY_AARP -> {
            "${AdEntity.UNIT_ID_PREFIX}${AdPageType.MY_AARP.value}/${AdCategoryTypes.HOMEPAGE.value}"
        }
        AdPageType.EVENTS -> {
            // Exact, case-sensitive matches. "travel" gives
            // "/1175/aarp-now/events/travel/homepage", while "Homepage" would take the category
            // branch.
            if (categoryType == AdCategoryTypes.HOMEPAGE.value) {
                // De facto default path.
                "${AdEntity.UNIT_ID_PREFIX}${AdPageType.EVENTS.value}/${AdCategoryTypes.HOMEPAGE.value}"
            } else if (categoryType == AdCategoryTypes.SEARCH.value) {
                // Search results option.
                "${AdEntity.UNIT_ID_PREFIX}${AdPageType.EVENTS.value}/${AdCategoryTypes.SEARCH.value}"
            } else {
                // Category followed by the homepage.
                "${AdEntity.UNIT_ID_PREFIX}${AdPageType.EVENTS.value}/${categoryType}/${AdCategoryTypes.HOMEPAGE.value}"
            }
        }
        AdPageType.BENEFITS -> {
            // A null or empty sub-category gives "/1175/aarp-now/benefits/<category>". With the
            // default category this is ".../benefits/homepage".
            if (subCategoryType.isNullOrEmpty()) {
                "${AdEntity.UNIT_ID_PREFIX}${AdPageType.BENEFITS.value}/${categoryType}"
            } else {
                // A sub-category equal to its category maps to the homepage.
                val newPageNameMirroringSelf = if (categoryType == subCategoryType) {
                    // Category "travel" with sub-category "travel" gives
                    // ".../benefits/travel/homepage".
                    AdCategoryTypes.HOMEPAGE.value
                } else {
                    subCategoryType
                }
                "${AdEntity.UNIT_ID_PREFIX}${AdPageType.BENEFITS.value}/${categoryType}/${newPageNameMirroringSelf}"
            }
        }
    }
}
