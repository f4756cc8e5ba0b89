/*
 * Holds the data a recommended-benefit screen shows: the offer, its location lookup result,
 * display text, image and an OfferUi. It also derives analytics parameters from these fields.
 */
package com.dormevel.app.data.benefits

import com.dormevel.app.data.benefits.model.BenefitLocationsResult
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.screens.benefits.BenefitsAnalyticsParams

data class RecommendedBenefitsUiState(
    val modelType: String? = null,
    val txid: String? = null,
    val offerCategory: String? = null,
    val sourceName: String? = null,
    val offerShortDescription: String? = null,
    val imageUrl: String? = null,
    val offer: Offer? = null,
    val benefitsLocationResult: BenefitLocationsResult? = null,
    val recommendedBenefitOfferUi: OfferUi? = null
) {
    /**
     * Rebuilt on every read, so it always matches the current copy. A null offer, category or
     * source becomes an empty string rather than a null. For example, with no offer loaded, dealId
     * and dealName are both "".
     */
    val benefitsAnalyticsParams: BenefitsAnalyticsParams
        get() = BenefitsAnalyticsParams(
            dealId = offer?.dbrOfferId ?: "",
            dealName = offer?.offerTitle ?: "",
            category = offerCategory ?: "",
            merchantName = sourceName ?: ""
        )
}
