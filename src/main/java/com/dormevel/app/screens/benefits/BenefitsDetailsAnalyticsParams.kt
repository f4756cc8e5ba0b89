/*
 * Carries deal, merchant, category and offer fields for benefits detail analytics; every field
 * defaults to an empty string, so any may be omitted.
 */
package com.dormevel.app.screens.benefits

data class BenefitsDetailsAnalyticsParams(
    val analyticsBrand: String = "",
    val category: String = "",
    val categoryId: String = "",
    val ctaOfferId: String = "",
    val dealId: String = "",
    val dealName: String = "",
    val merchantName: String = "",
    val subcategoryId: String = "",
    val asiCategory: String = "",
    val lineOfBusiness: String = "",
    val offerTiming: String = "",
    val offerType: String = ""
)
