/*
 * Applies a location-aware offers payload to the benefits screen: it builds the offer list with
 * locations, stores it, marks saved offers, derives recommended benefit locations, then hides the
 * loading state.
 */
package com.dormevel.app.screens.benefits

import com.dormevel.app.data.benefits.model.BenefitsWithLocationOfferData
import kotlinx.coroutines.flow.update

class OffersWithLocationCollector(
    private val viewModel: BenefitsViewModel,
) {

    suspend fun emit(offerData: BenefitsWithLocationOfferData) {
        val benefitsList = offerData.benefitsOffers?.results?.offers
        val offerList = BenefitsSorter.createOfferListWithLocation(benefitsList, offerData.benefitLocations)
        viewModel.mutableUiState.update { state ->
            state.copy(
                offersUi = offerList,
                benefitsLocations = offerData.benefitLocations
            )
        }
        // The callback marks saved state on the list built here, not on whatever offersUi holds
        // when it runs.
        viewModel.loadSavedBenefits { savedOffers ->
            viewModel.updateOffersSavedState(offerList, savedOffers)
        }

        val recommendedBenefitList = offerData.recommendedBenefits?.responseData.orEmpty()
        // Locations for recommended benefits are derived from the recommended list, the offers and
        // the base locations; an absent recommended list is passed as empty.
        val updatedBenefitLocations = BenefitsSorter.getBenefitLocations(
            benefitsDetail = recommendedBenefitList,
            benefitsOffers = offerData.benefitsOffers,
            benefitLocations = offerData.benefitLocations
        )
        viewModel.updateRecommendedBenefits(
            recommendedBenefitList, updatedBenefitLocations
        )
        viewModel.showLoadingState(false)
    }
}
