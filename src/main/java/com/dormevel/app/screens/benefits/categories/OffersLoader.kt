/*
 * Builds the category screen's offer list from a benefits response that has no location and writes
 * it into view model state, along with recommended benefits and the loading flag.
 */
package com.dormevel.app.screens.benefits.categories

import com.dormevel.app.data.benefits.model.BenefitsWithOutLocationOfferData
import com.dormevel.app.screens.benefits.BenefitsSorter
import kotlinx.coroutines.flow.update

class OffersLoader(
    private val viewModel: BenefitsCategoriesViewModel,
) {
    suspend operator fun invoke(data: BenefitsWithOutLocationOfferData) {
        // With no benefitsOffers nothing is updated, and the loading state is left as it was.
        data.benefitsOffers?.let { response ->
            val offerList1 =
                BenefitsSorter.createOfferListWithOutLocation(
                    BenefitsSorter.createOfferByCategory(viewModel.categoryName, response.results?.offers.orEmpty()),
                )
            // With no saved offer IDs the list is filtered by category and offer type; otherwise
            // saved offers are placed first.
            val categoryOfferList =
                if (viewModel.getSavedOfferIds().isEmpty()) {
                    BenefitsSorter.filterOfferByCategoryAndOfferType(viewModel.categoryName, offerList1)
                } else {
                    BenefitsSorter.filterBySavedBenefitsFirst(offerList1, viewModel.getSavedOfferIds(), viewModel.categoryName)
                }
            viewModel.saveOrUnsaveBenefitsManager.getSavedForLaterBenefit { savedBenefits ->
                viewModel.updateOffersWithAds(categoryOfferList, savedBenefits)
            }
            viewModel.offersUiStateFlow.update { it.copy(offersUi = categoryOfferList) }
            // Recommended benefits get the full offer list, not the category-filtered one, and
            // null responses become empty lists.
            viewModel.updateRecommendedBenefits(
                data.recommendedBenefits?.responseData.orEmpty(),
                BenefitsSorter.createOfferListWithOutLocation(response.results?.offers.orEmpty()),
            )
            viewModel.showLoadingState(false)
        }
    }
}
