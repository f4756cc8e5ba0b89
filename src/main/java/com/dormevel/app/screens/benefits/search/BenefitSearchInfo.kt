package com.dormevel.app.screens.benefits.search

/**
 * Results message state of the benefit search.
 *
 * @param normalText The plain part of the results message.
 * @param redText    The part of the results message shown in red.
 * @param showBenefitsFilter Whether the benefits filter is shown.
 */
data class BenefitSearchInfo(
    val resultsCount: Int,
    val normalText: String,
    val redText: String,
    val showBenefitsFilter: Boolean,
)
