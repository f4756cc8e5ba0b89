/*
 * Renders one lazy-list item for the benefits-for-you section: a title, then an elevated card
 * holding one content block per offer with dividers between them, then a spacer. The owner builds
 * the item with the offers state, a shared boolean flag and event callbacks, and calls it inside a
 * lazy list. During composition the flag gates a single impression event for the whole section.
 * Each card's click and save handlers first send their analytics, then look the offer up again by
 * index and pass it to the matching callback, so navigation and saving happen in the caller rather
 * than here.
 */
package com.dormevel.app.screens.benefits.viewAll

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.FoundryAnalytics
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.isNotNull
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.toTwoDecimalString
import com.dormevel.app.common.designsystem.components.AarpElevatedCard
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.SectionTitleComponent
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult
import com.dormevel.app.data.benefits.OffersUiState
import com.dormevel.app.data.benefits.RecommendedBenefitsUiState
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.screens.benefits.BenefitsAnalytics
import com.dormevel.app.screens.benefits.BenefitsCardComponents
import com.dormevel.app.screens.benefits.BenefitsViewAllCardsContentParams
import com.dormevel.app.screens.benefits.categories.navigateToDiscountsOrBenefitsDetails
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent

/**
 * This class renders the "benefits for you" section as one lazy-list item. The loading flag is
 * state owned by the caller and is mutated here during composition.
 */
class ViewAllSectionItem(
    private val offersUiState: OffersUiState,
    private val showLoading: MutableState<Boolean>,
    private val cardsContentParams: MutableState<BenefitsViewAllCardsContentParams>,
    private val onDetailsEvent: (BenefitDetailsUiEvent) -> Unit,
    private val onStringEvent: (String) -> Unit,
    private val onOfferLocationEvent: (BenefitsOfferWithLocationResult) -> Unit,
    private val onSaveEvent: (Boolean, Offer?) -> Unit
) {
    /**
     * Called as a function from a lazy list; the body never reads itemScope, so the item's layout
     * comes only from the modifiers below.
     */
    @Suppress("lineLength")
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // An empty list emits nothing, not even the title or spacer, and that also keeps
        // trackBenefitsImpression from calling first() on an empty list.
        if (offersUiState.benefitsForYouList.isNotEmpty()) {
            SectionTitleComponent(
                modifier = Modifier
                    .padding(
                        start = AarpTheme.spacing.spacing24,
                        top = AarpTheme.spacing.spacing24,
                        end = AarpTheme.spacing.spacing24,
                        bottom = AarpTheme.spacing.spacing16,
                    ),
                title = offersUiState.benefitsForYouTitle,
                subtitle = stringResource(R.string.benefits_for_you_desc)
            )

            AarpElevatedCard(
                modifier = Modifier
                    .padding(
                        horizontal = AarpTheme.spacing.spacing24,
                        vertical = 0.dp
                    )
                    .fillMaxWidth()
            ) {
                // Impression analytics are sent only once per flag reset
                if (!showLoading.value) {
                    // The flag is set before the appearance callback is registered, so later
                    // recompositions skip this block while the flag stays true; the caller must
                    // set it back to false before another impression can be sent.
                    showLoading.value = true
                    // The lambda captures offersUiState as it stood in this composition, and
                    // OnPageAppearAnalytics decides when it runs.
                    OnPageAppearAnalytics {
                        trackBenefitsImpression(offersUiState)
                    }
                }

                // Each card builds its own params, so no shared state is written during
                // composition.
                offersUiState.benefitsForYouList.forEachIndexed { index, offer ->
                    val cardParams = BenefitsViewAllCardsContentParams(
                        offer = offer.offer,
                        offerCategory = offer.offerCategory,
                        offerSourceName = offer.sourceName,
                        offerDesc = offer.offerShortDescription,
                        imageUrl = offer.imageUrl,
                        isLocationEnabled = offer.benefitsLocationResult.isNotNull(),
                        distance = offer.benefitsLocationResult?.distance?.toTwoDecimalString(),
                        deepLinkUrl = offer.offer?.shareUrl,
                        isBenefitSaved = offer.recommendedBenefitOfferUi?.isBenefitSaved.orFalse()
                    )

                    // Each offer's card content and its trailing divider share one Column, so
                    // every offer stacks top-aligned beneath the previous one inside the elevated
                    // card.
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The lambdas capture this offer's index and list entry. In cardParams,
                        // isLocationEnabled follows whether a location result is present and
                        // distance is null when there is none; the saved state falls back to false
                        // when the recommended UI entry or its flag is null.
                        BenefitsCardComponents.BenefitsCardContent(
                            params = cardParams,
                            uiEvent = onDetailsEvent,
                            onOfferClick = { clickedOffer ->
                                onBenefitCardClick(
                                    index,
                                    offer,
                                    offersUiState,
                                    onOfferLocationEvent,
                                    onStringEvent,
                                    clickedOffer
                                )
                            },
                            onSaveClick = { onSaveOrUnsaveClick(offer, offersUiState, index, onSaveEvent, it) },
                            shareClickAnalyticsData = BenefitsAnalytics.getShareIconClickAnalytics(
                                offer.benefitsAnalyticsParams,
                                "NOW: Benefits_View_All"
                            )
                        )

                        // Dividers go only between cards: with three offers, indices 0 and 1 get a
                        // divider and index 2, the lastIndex, does not.
                        if (index != offersUiState.benefitsForYouList.lastIndex) {
                            AarpHorizontalDivider(
                                modifier = Modifier.padding(
                                    horizontal = AarpTheme.spacing.spacing16,
                                    vertical = 0.dp
                                )
                            )
                        }
                    }
                }
            }
            // Adds bottom spacing after the card; it is emitted only when the list is not empty.
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))
        }
    }

    /**
     * Builds one impression for the whole section. Both productPosition and totalCount take the
     * list size, so three offers report 3 for each. txId and modelType come only from the first
     * offer, with null turned into an empty string. category is a list in list order, with special
     * characters stripped from each entry. This must only be called with a non-empty list, because
     * first() throws on an empty one.
     */
    private fun trackBenefitsImpression(offersUiState: OffersUiState) {
        FoundryAnalytics.trackFoundryCardAnalyticImpression(
            param = BenefitsAnalytics
                .mapToRecommendedBenefitCardImpressionAnalyticsParams(
                    pageName = "NOW: Benefits_View_All",
                    productPosition = offersUiState.benefitsForYouList.size,
                    totalCount = offersUiState.benefitsForYouList.size,
                    txId = offersUiState.benefitsForYouList
                        .first().txid.orEmpty(),
                    modelType = offersUiState.benefitsForYouList
                        .first().modelType.orEmpty(),
                    viewType = FoundryAnalytics.FoundryAnalyticsType.ViewType.TOP.value,
                    category = offersUiState.benefitsForYouList
                        .map { FoundryAnalytics.removeSpecialCharacters(it.offerCategory.orEmpty()) },
                    siteSection = offersUiState.benefitsForYouTitle,
                    id = offersUiState.benefitsForYouList.map {
                        // One deal id per offer, in the same order as the category list, so the
                        // two lists line up by position.
                        it.benefitsAnalyticsParams.dealId
                    },
                    componentPosition = 1
                )
        )
    }

    /**
     * Sends click analytics for one card and then navigates. productPosition is one-based, so the
     * card at index 0 is reported as position 1. category and id here come from that single
     * offer's analytics params, not from the whole list.
     */
    private fun onBenefitCardClick(
        index: Int,
        offer: RecommendedBenefitsUiState,
        offersUiState: OffersUiState,
        onLocationSelect: (BenefitsOfferWithLocationResult) -> Unit,
        onCategoryClick: (String) -> Unit,
        clickedOffer: Offer?
    ) {
        FoundryAnalytics.trackFoundryCardClickAnalytics(
            param = BenefitsAnalytics
                .mapToRecommendedBenefitCardClickAnalyticsParams(
                    productPosition = index.inc(),
                    pageName = "NOW: Benefits_View_All",
                    txId = offer.txid.orEmpty(),
                    modelType = offer.modelType.orEmpty(),
                    totalCount = offersUiState.benefitsForYouList.size,
                    viewType = FoundryAnalytics.FoundryAnalyticsType.ViewType.TOP.value,
                    category = FoundryAnalytics
                        .removeSpecialCharacters(offer.benefitsAnalyticsParams.category),
                    id = offer.benefitsAnalyticsParams.dealId,
                    siteSection = offersUiState.benefitsForYouTitle
                )
        )
        // getOrNull turns an index outside the current list into no navigation, even though the
        // click analytics above have already been sent.
        offersUiState.benefitsForYouList.getOrNull(index)?.let {
            // navigateToDiscountsOrBenefitsDetails chooses the destination: the web-view route
            // sends a category string to onCategoryClick, and the details route calls
            // onLocationSelect with a BenefitsOfferWithLocationResult.
            navigateToDiscountsOrBenefitsDetails(
                offer = it.offer,
                offerLocation = it.benefitsLocationResult,
                navigateToWebViewScreen = { category ->
                    invokeCategoryClick(onCategoryClick, category)
                },
                navigateToBenefitsDetailsScreen = onLocationSelect
            )
        }
    }

    /**
     * Passes the category unchanged to the callback, which is onStringEvent at this class's call
     * site.
     */
    private fun invokeCategoryClick(onCategoryClick: (String) -> Unit, category: String) {
        onCategoryClick(category)
    }

    /**
     * isSaved is the new state reported by the card's save control, and it goes unchanged to both
     * the analytics call and onSaveEvent.
     */
    @Suppress("lineLength")
    private fun onSaveOrUnsaveClick(offer: RecommendedBenefitsUiState, offersUiState: OffersUiState, index: Int, onSaveEvent: (Boolean, Offer?) -> Unit, isSaved: Boolean) {
        BenefitsAnalytics.saveOrUnSaveClick(
            isSaved = isSaved,
            params = offer.benefitsAnalyticsParams,
            actionPageName = "NOW: Benefits_View_All"
        )
        // The offer is fetched again by index; if the index is no longer in the list, the save
        // analytics have still been sent but no save event is raised.
        offersUiState.benefitsForYouList.getOrNull(index)?.let { item ->
            onSaveEvent(isSaved, item.offer)
        }
    }

}
