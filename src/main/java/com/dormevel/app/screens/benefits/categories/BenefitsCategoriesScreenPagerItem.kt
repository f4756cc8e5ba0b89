/*
 * Renders the recommended benefits as a horizontal pager of cards inside a lazy list item, and
 * wires up each card's analytics, save and click handling. The composable reads
 * OffersUiState.recommendedBenefits, builds display params for each page, and hands the card
 * callbacks to private helpers. Saving goes through the view model's save and saved-count methods.
 * A card click sends click analytics and then starts navigation through the supplied callbacks.
 * The caller-owned additionalSheetVisible state gates the impression event, so the impression is
 * not sent again while the caller keeps that state true.
 */
package com.dormevel.app.screens.benefits.categories

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.dormevel.app.common.core.analytics.FoundryAnalytics
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.isNotNull
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.toTwoDecimalString
import com.dormevel.app.common.designsystem.components.AarpHorizontalPagerWithDotsIndicator
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.theme.DotBackgroundColor
import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult
import com.dormevel.app.data.benefits.OffersUiState
import com.dormevel.app.data.benefits.RecommendedBenefitsUiState
import com.dormevel.app.screens.benefits.BenefitsAnalytics
import com.dormevel.app.screens.benefits.BenefitsCardComponents
import com.dormevel.app.screens.benefits.BenefitsConstants
import com.dormevel.app.screens.benefits.BenefitsViewAllCardsContentParams
import com.dormevel.app.screens.benefits.nearby.components.FillPageSize
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent

/**
 * Screen name reported by every analytics call in this file: the impression, card clicks, share
 * icon params and save toggles.
 */
private const val SCREEN_NAME = "NOW: Benefits_View_Categories"

/**
 * Emits nothing when there are no recommended benefits; otherwise it emits one pager plus a
 * trailing spacer. viewModel is used only by the save toggle, while the click callbacks are passed
 * through to navigation.
 */
@Composable
fun LazyItemScope.BenefitsCategoriesScreenPagerItem(
    offersUiState: OffersUiState,
    pageName: String,
    onBenefitDetailsEvent: (BenefitDetailsUiEvent) -> Unit,
    viewModel: BenefitsCategoriesViewModel,
    onBenefitIdClick: (String) -> Unit,
    onOfferClick: (BenefitsOfferWithLocationResult) -> Unit,
    viewAllCardsParams: MutableState<BenefitsViewAllCardsContentParams>,
    additionalSheetVisible: MutableState<Boolean>,
) {
    if (offersUiState.recommendedBenefits.isNotEmpty()) {
        // A lone card gets FillPageSize(1.0f); with two or more cards, each page gets
        // FillPageSize(0.85f).
        val isSinglePage = offersUiState.recommendedBenefits.size == 1
        // The page count is read from the state through a lambda. A list of 3 benefits gives 3
        // pages and shows the dots indicator, while a list of 1 gives one page and no indicator.
        val pagerState = rememberPagerState(pageCount = { recommendedBenefitCount(offersUiState) })
        // pageContent runs once per page index into recommendedBenefits. Distance is formatted
        // only when a location result exists, a missing saved flag counts as not saved, and a
        // missing membership card becomes an empty status string.
        AarpHorizontalPagerWithDotsIndicator(
            modifier = Modifier.padding(
                start = AarpTheme.spacing.spacing24,
                top = AarpTheme.spacing.spacing24,
                end = AarpTheme.spacing.spacing24,
                bottom = AarpTheme.spacing.spacing12,
            ),
            indicatorModifier = Modifier
                .padding(AarpTheme.spacing.spacing8)
                .widthIn(min = BenefitsConstants.PAGE_CONTROL_WIDTH)
                .background(DotBackgroundColor, RoundedCornerShape(AarpTheme.spacing.spacing48)),
            title = pageName,
            contentPadding = PaddingValues(start = AarpTheme.spacing.spacing24, end = AarpTheme.spacing.spacing24),
            pageSpacing = AarpTheme.spacing.spacing16,
            pagerState = pagerState,
            pageSize = if (isSinglePage) FillPageSize(1.0f) else FillPageSize(0.85f),
            beyondBoundsPageCount = BenefitsConstants.BEYOND_BOUNDS_PAGE_COUNT,
            pageContent = { page ->
                val recommendedBenefitsUiState = offersUiState.recommendedBenefits[page]
                val itemOffer = recommendedBenefitsUiState.offer
                val category = recommendedBenefitsUiState.offerCategory
                val sourceName = recommendedBenefitsUiState.sourceName
                val description = recommendedBenefitsUiState.offerShortDescription
                val imageUrl = recommendedBenefitsUiState.imageUrl
                val distance = recommendedBenefitsUiState.benefitsLocationResult?.distance?.toTwoDecimalString()
                val isDistanceAvailable = recommendedBenefitsUiState.benefitsLocationResult.isNotNull()
                val shareUrl = recommendedBenefitsUiState.offer?.shareUrl
                val isSaved = recommendedBenefitsUiState.recommendedBenefitOfferUi?.isBenefitSaved.orFalse()
                val params = BenefitsViewAllCardsContentParams(
                    itemOffer,
                    category,
                    sourceName,
                    description,
                    imageUrl,
                    isLocationEnabled = isDistanceAvailable,
                    distance = distance,
                    deepLinkUrl = shareUrl,
                    isBenefitSaved = isSaved,
                )
                // The impression is tracked only once, on the first page composed
                if (!additionalSheetVisible.value) {
                    // The flag is set before the tracking call. Because it is caller-owned
                    // MutableState, pages composed afterwards see true and skip the impression.
                    additionalSheetVisible.value = true
                    // The lambda given to OnPageAppearAnalytics reports the whole list, not just
                    // this page.
                    OnPageAppearAnalytics { trackRecommendedImpression(offersUiState, pageName) }
                }
                val modifier = Modifier.fillMaxSize().heightIn(min = BenefitsConstants.CARD_HEIGHT)
                val membershipStatus = offersUiState.membershipCardUi?.membershipStatus ?: ""
                val shareIconClickAnalyticsParams = BenefitsAnalytics.getShareIconClickAnalytics(
                    recommendedBenefitsUiState.benefitsAnalyticsParams,
                    SCREEN_NAME,
                )
                BenefitsCardComponents.MoreBenefitsForYouCardItem(
                    modifier,
                    params,
                    membershipStatus,
                    onBenefitDetailsEvent,
                    shareIconClickAnalyticsParams,
                    { isCurrentlySaved ->
                        saveOrUnSaveRecommendedBenefit(recommendedBenefitsUiState, viewModel, isCurrentlySaved)
                    },
                    { _ ->
                        onRecommendedBenefitClick(
                            page,
                            recommendedBenefitsUiState,
                            offersUiState,
                            pageName,
                            onOfferClick,
                            onBenefitIdClick,
                        )
                    },
                )
            },
            indicatorPadding = PaddingValues(
                horizontal = AarpTheme.spacing.spacing12,
                vertical = AarpTheme.spacing.spacing8,
            ),
            indicatorArrangement = Arrangement.spacedBy(AarpTheme.spacing.spacing12, Alignment.CenterHorizontally),
            showIndicator = pagerState.pageCount > 1,
        )
        // The spacer sits only inside the non-empty branch, so an empty list leaves no gap.
        Spacer(Modifier.padding(bottom = AarpTheme.spacing.spacing24))
    }
}

/**
 * Reads the list size each time the pager asks, so the count follows the current state object.
 */
private fun recommendedBenefitCount(offersUiState: OffersUiState): Int {
    return offersUiState.recommendedBenefits.size
}

/**
 * Builds one impression event for the whole carousel. It uses the first benefit's txid and
 * modelType (null becomes ""), every category with special characters removed and null treated as
 * "", and every dealId, and passes the list size in two argument positions. first() throws
 * NoSuchElementException on an empty list; this function is reached only from inside the non-empty
 * branch.
 */
private fun trackRecommendedImpression(offersUiState: OffersUiState, pageName: String) {
    val recommendedBenefits = offersUiState.recommendedBenefits
    FoundryAnalytics.trackFoundryCardAnalyticImpression(
        BenefitsAnalytics.mapToRecommendedBenefitCardImpressionAnalyticsParams(
            SCREEN_NAME,
            recommendedBenefits.size,
            recommendedBenefits.first().txid ?: "",
            recommendedBenefits.first().modelType ?: "",
            recommendedBenefits.size,
            FoundryAnalytics.FoundryAnalyticsType.ViewType.TOP.value,
            recommendedBenefits.map { FoundryAnalytics.removeSpecialCharacters(it.offerCategory ?: "") },
            pageName,
            recommendedBenefits.map { it.benefitsAnalyticsParams.dealId },
            1,
        )
    )
}

/**
 * isSaved is the card's current state, so each call passes its negation as the new state. For
 * example, a saved card (true) sends false to analytics, then to the view model save call, then to
 * incrementSavedBenefitsAndStartReview, in that order.
 */
private fun saveOrUnSaveRecommendedBenefit(
    recommendedBenefitsUiState: RecommendedBenefitsUiState,
    viewModel: BenefitsCategoriesViewModel,
    isSaved: Boolean,
) {
    BenefitsAnalytics.saveOrUnSaveClick(!isSaved, recommendedBenefitsUiState.benefitsAnalyticsParams, SCREEN_NAME)
    viewModel.saveOrUnSaveBenefit(!isSaved, recommendedBenefitsUiState.offer)
    viewModel.incrementSavedBenefitsAndStartReview(!isSaved)
}

/**
 * page is the zero-based pager index and is reported one-based, so the first card (page 0) is
 * position 1. Click analytics are sent before navigation starts, and a null txid or modelType is
 * reported as an empty string.
 */
private fun onRecommendedBenefitClick(
    page: Int,
    recommendedBenefitsUiState: RecommendedBenefitsUiState,
    offersUiState: OffersUiState,
    pageName: String,
    onOfferClick: (BenefitsOfferWithLocationResult) -> Unit,
    onBenefitIdClick: (String) -> Unit,
) {
    FoundryAnalytics.trackFoundryCardClickAnalytics(
        BenefitsAnalytics.mapToRecommendedBenefitCardClickAnalyticsParams(
            page + 1,
            SCREEN_NAME,
            recommendedBenefitsUiState.txid ?: "",
            recommendedBenefitsUiState.modelType ?: "",
            offersUiState.recommendedBenefits.size,
            FoundryAnalytics.FoundryAnalyticsType.ViewType.TOP.value,
            FoundryAnalytics.removeSpecialCharacters(recommendedBenefitsUiState.benefitsAnalyticsParams.category),
            recommendedBenefitsUiState.benefitsAnalyticsParams.dealId,
            pageName,
        )
    )
    // Hands the offer and its location result, which may be null, to the shared navigation helper
    // together with both click callbacks.
    navigateToDiscountsOrBenefitsDetails(
        recommendedBenefitsUiState.offer,
        recommendedBenefitsUiState.benefitsLocationResult,
        { onBenefitIdClick(it) },
        onOfferClick,
    )
}
