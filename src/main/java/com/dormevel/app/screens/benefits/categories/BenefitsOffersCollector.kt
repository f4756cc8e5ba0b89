/*
 * Builds the benefits category screen's state from one combined response, writing through the view
 * model passed to the constructor. Offers are narrowed to the view model's category, joined to
 * locations, ordered and published. Saved benefits are then fetched to mix in ads, recommended
 * benefits are merged, and loading is switched off last.
 */
package com.dormevel.app.screens.benefits.categories

import com.dormevel.app.data.benefits.model.BenefitsWithLocationOfferData
import com.dormevel.app.screens.benefits.BenefitsSorter
import kotlinx.coroutines.flow.update

internal class BenefitsOffersCollector(private val model: BenefitsCategoriesViewModel) {

    suspend operator fun invoke(response: BenefitsWithLocationOfferData) {
        // Null offers at any level become an empty list, so a response without offers still goes
        // through the same steps.
        val locationAndOfferData = BenefitsSorter.createOfferListWithLocation(
            BenefitsSorter.createOfferByCategory(
                model.categoryName,
                response.benefitsOffers?.results?.offers ?: emptyList(),
            ),
            response.benefitLocations,
        )
        // Saved benefits are listed first once the user has saved any
        val sortedLocationAndOfferData = if (model.getSavedOfferIds().isEmpty()) {
            BenefitsSorter.filterOfferByCategoryAndOfferType(
                model.categoryName,
                locationAndOfferData,
            )
        } else {
            BenefitsSorter.filterBySavedBenefitsFirst(
                locationAndOfferData,
                model.getSavedOfferIds(),
                model.categoryName,
            )
        }

        // Published before the ads and recommendation steps below, which reuse this same sorted
        // list.
        model.mutableUiState.update {
            it.copy(
                offersUi = sortedLocationAndOfferData,
                benefitLocations = response.benefitLocations,
            )
        }

        // The ads update runs only when the manager invokes this callback, which may be after the
        // lines below.
        model.saveOrUnsaveBenefitsManager.getSavedForLaterBenefit { savedBenefits ->
            model.updateOffersWithAds(sortedLocationAndOfferData, savedBenefits)
        }
        val benefits = BenefitsSorter.getBenefitLocations(
            response.recommendedBenefits?.responseData ?: emptyList(),
            response.benefitsOffers,
            response.benefitLocations,
        )
        // Unlike the first list, this one joins all offers to locations without narrowing them to
        // the category.
        model.updateOffersUi(
            response.recommendedBenefits?.responseData ?: emptyList(),
            BenefitsSorter.createOfferListWithLocation(
                response.benefitsOffers?.results?.offers ?: emptyList(),
                response.benefitLocations,
            ),
            benefits,
        )

        // Cleared only after every update above has been issued.
        model.showLoadingState(false)
    }
}
