/*
 * Applies an offers payload that has no locations: stores the built offer list, marks saved
 * offers, hides loading and then updates recommended benefits without location data.
 */
package com.dormevel.app.screens.benefits

import com.dormevel.app.data.benefits.model.BenefitsWithOutLocationOfferData
import kotlinx.coroutines.flow.update

class OffersWithoutLocationCollector(private val viewModel: BenefitsViewModel) {

    suspend fun emit(offerData: BenefitsWithOutLocationOfferData) {
        val offerList = BenefitsSorter.createOfferListWithOutLocation(offerData.benefitsOffers?.results?.offers.orEmpty())
        viewModel.mutableUiState.update { state ->
            state.copy(
                offersUi = offerList
            )
        }
        // Unlike the location variant, the callback reads offersUi from the current state when it
        // runs, so it works on whatever list is there at that moment.
        viewModel.loadSavedBenefits { savedOffers ->
            viewModel.updateOffersSavedState(viewModel.uiState.value.offersUi, savedOffers)
        }
        // Loading is hidden before recommended benefits are updated here.
        viewModel.showLoadingState(false)
        val recommendedBenefitList =
            offerData.recommendedBenefits?.responseData.orEmpty()
        viewModel.updateRecommendedBenefits(
            recommendedBenefitList,
        )
    }
}
