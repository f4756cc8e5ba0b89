/*
 * Holds the analytics and navigation steps for the cards of the "more benefits for you" pager on
 * the benefits view-all page. The pager content calls trackViewAllImpression when the section
 * appears, and calls onSaveToggle or onCardClick with the tapped page index. Both click handlers
 * look up the entry in moreBenefitsForYouList by that index and report analytics tagged with the
 * view-all page name. Only then do they invoke the caller's callbacks; an index with no entry does
 * nothing.
 */
package com.dormevel.app.screens.benefits.viewAll

import androidx.compose.runtime.MutableState

import com.dormevel.app.common.core.analytics.FoundryAnalytics
import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult
import com.dormevel.app.data.benefits.OffersUiState
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.screens.benefits.BenefitsAnalytics
import com.dormevel.app.screens.benefits.categories.navigateToDiscountsOrBenefitsDetails

internal object PagerItemContent {

    fun trackViewAllImpression(
        state: OffersUiState,
        modelTypeState: MutableState<String>,
    ) {
        // One impression covers the whole list, with categories and deal ids sent as lists in list
        // order. txId comes from the first entry only, so first() throws NoSuchElementException if
        // the list is empty.
        FoundryAnalytics.trackFoundryCardAnalyticImpression(
            BenefitsAnalytics.mapToRecommendedBenefitCardImpressionAnalyticsParams(
                pageName = "NOW: Benefits_View_All",
                productPosition = state.moreBenefitsForYouList.size,
                totalCount = state.moreBenefitsForYouList.size,
                txId = state.moreBenefitsForYouList.first().txid.orEmpty(),
                modelType = modelTypeState.value,
                siteSection = state.moreBenefitsForYouTitle,
                viewType = FoundryAnalytics.FoundryAnalyticsType.ViewType.MIDDLE.value,
                category = state.moreBenefitsForYouList.map {
                    FoundryAnalytics.removeSpecialCharacters(it.offerCategory.orEmpty())
                },
                id = state.moreBenefitsForYouList.map { it.benefitsAnalyticsParams.dealId },
                componentPosition = 2
            )
        )
    }

    fun onSaveToggle(
        state: OffersUiState,
        clickedIndex: Int,
        onSaveToggle: (Boolean, Offer?) -> Unit,
        isSaved: Boolean,
    ) {
        // The analytics and the callback both receive the inverted flag, which is the state after
        // the toggle: a card shown as saved (true) reports and requests false.
        state.moreBenefitsForYouList.getOrNull(clickedIndex)?.let { forYouItem ->
            BenefitsAnalytics.saveOrUnSaveClick(
                isSaved = !isSaved,
                params = forYouItem.benefitsAnalyticsParams,
                actionPageName = "NOW: Benefits_View_All"
            )
            onSaveToggle(!isSaved, forYouItem.offer)
        }
    }

    fun onCardClick(
        state: OffersUiState,
        clickedIndex: Int,
        onLocationResult: (BenefitsOfferWithLocationResult) -> Unit,
        onTextCallback: (String) -> Unit,
        offer: Offer?,
    ) {
        // productPosition is one-based, so clickedIndex 0 is reported as position 1, while
        // totalCount is the full list size.
        state
            .moreBenefitsForYouList.getOrNull(clickedIndex)?.let { forYou ->
                FoundryAnalytics.trackFoundryCardClickAnalytics(
                    BenefitsAnalytics.mapToRecommendedBenefitCardClickAnalyticsParams(
                        productPosition = clickedIndex + 1,
                        pageName = "NOW: Benefits_View_All",
                        txId = forYou.txid.orEmpty(),
                        modelType = forYou.modelType.orEmpty(),
                        totalCount = state.moreBenefitsForYouList.size,
                        viewType = FoundryAnalytics.FoundryAnalyticsType.ViewType.MIDDLE.value,
                        category = FoundryAnalytics.removeSpecialCharacters(forYou.benefitsAnalyticsParams.category),
                        id = forYou.benefitsAnalyticsParams.dealId,
                        siteSection = state.moreBenefitsForYouTitle
                    )
                )
                // Navigation runs after the click analytics and uses the entry's offer and
                // location result. Web view requests go to onTextCallback and details requests go
                // to onLocationResult.
                navigateToDiscountsOrBenefitsDetails(
                    offer = forYou.offer,
                    offerLocation = forYou.benefitsLocationResult,
                    navigateToWebViewScreen = { onTextCallback(it) },
                    navigateToBenefitsDetailsScreen = onLocationResult
                )
            }
    }
}
