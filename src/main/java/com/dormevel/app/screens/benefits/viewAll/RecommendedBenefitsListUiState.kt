/*
 * Turns recommended-benefit details into UI state by matching each recommendation to an offer by
 * id and, when locations are given, to that offer's nearest location.
 */
package com.dormevel.app.screens.benefits.viewAll

import com.dormevel.app.data.benefits.OfferUi
import com.dormevel.app.data.benefits.RecommendedBenefitsUiState
import com.dormevel.app.data.benefits.model.BenefitLocationsResult
import com.dormevel.app.data.benefits.model.RecommendedBenefitsDetails
import com.dormevel.app.screens.benefits.BenefitsSorter

/**
 * associateBy keeps the last offer for each dbrOfferId, so with two offers sharing id A the later
 * one is returned; the result is null when none matches.
 */
fun mapRecommendedBenefitToBenefitsOffer(
    recommendedBenefitId: String?,
    benefitsOffer: List<OfferUi>
) = benefitsOffer.map { it.offer }.associateBy { it?.dbrOfferId }
    .filter { it.value?.dbrOfferId == recommendedBenefitId }.filter { it.value != null }
    .entries.firstOrNull()?.value

fun mapRecommendedBenefitsToUiState(
    recommendedBenefitsDetails: List<RecommendedBenefitsDetails>,
    offersUiState: List<OfferUi>,
    benefitsLocationResults: List<BenefitLocationsResult>? = null
): List<RecommendedBenefitsUiState> = recommendedBenefitsDetails.map { recommendation ->
    val offersDetails = mapRecommendedBenefitToBenefitsOffer(recommendation.id, offersUiState)
    // Sorting by distance makes find pick the closest location of the matched offer, so distances
    // 5 and 2 yield the 2. The result is null when there is no matched offer or no location list.
    val locationsOffer =
        benefitsLocationResults?.sortedBy { it.distance }?.find { location ->
            recommendation.id == offersDetails?.dbrOfferId && offersDetails?.dbrOfferId == location.dbrOfferId
        }
    RecommendedBenefitsUiState(
        txid = recommendation.txid,
        offerCategory = recommendation.category,
        sourceName = recommendation.title,
        offerShortDescription = recommendation.subTitle,
        imageUrl = recommendation.image,
        offer = offersDetails,
        benefitsLocationResult = locationsOffer,
        recommendedBenefitOfferUi = BenefitsSorter.createOfferUi(offersDetails, locationsOffer)
    )
}
