/*
 * Renders the "more benefits for you" section of the benefits view-all list as a horizontal pager
 * with dot indicators, one card per entry of moreBenefitsForYouList. ViewAllItemContent is built
 * from the UI state, the pager state, callbacks and three caller-owned MutableState holders, then
 * invoked as a composable inside a lazy list item. For each page it builds card parameters from
 * the list entry at that index and records the entry's model type into modelTypeState. While
 * flagState is false, it also schedules the view-all impression. Save and card clicks pass the
 * page index to PagerItemContent, which looks the entry up again and reports analytics before
 * invoking the callbacks.
 */
package com.dormevel.app.screens.benefits.viewAll

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.isNotNull
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.toTwoDecimalString
import com.dormevel.app.common.designsystem.components.AarpHorizontalPagerWithDotsIndicator
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.theme.DotBackgroundColor
import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult
import com.dormevel.app.data.benefits.OffersUiState
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.screens.benefits.BenefitsAnalytics
import com.dormevel.app.screens.benefits.BenefitsCardComponents
import com.dormevel.app.screens.benefits.BenefitsConstants
import com.dormevel.app.screens.benefits.BenefitsViewAllCardsContentParams
import com.dormevel.app.screens.benefits.nearby.components.FillPageSize
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent

/**
 * The three MutableState holders are owned by the caller. cardsContentParams is only read as a
 * fallback card, while modelTypeState and flagState are written from page content, so their values
 * outlive one composition of this class.
 */
internal class ViewAllItemContent(
    private val state: OffersUiState,
    private val pagerState: PagerState,
    private val onDetailsEvent: (BenefitDetailsUiEvent) -> Unit,
    private val onSaveToggle: (Boolean, Offer?) -> Unit,
    private val onTextCallback: (String) -> Unit,
    private val onLocationResult: (BenefitsOfferWithLocationResult) -> Unit,
    private val cardsContentParams: MutableState<BenefitsViewAllCardsContentParams>,
    private val modelTypeState: MutableState<String>,
    private val flagState: MutableState<Boolean>,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // Nothing is emitted unless showMoreBenefitsForYou is exactly true, so null and false both
        // hide the whole section, including its title.
        if (state.showMoreBenefitsForYou == true && state.showMoreBenefitsForYou.isNotNull()) {
            // Page index n is mapped to moreBenefitsForYouList[n] with getOrNull. A page count in
            // pagerState larger than the list therefore gives pages that fall back to
            // cardsContentParams and empty share analytics instead of throwing; for example, with
            // 3 entries, page 3 uses the fallback.
            AarpHorizontalPagerWithDotsIndicator(
                modifier = Modifier.padding(
                    start = AarpTheme.spacing.spacing24,
                    end = AarpTheme.spacing.spacing24,
                    bottom = AarpTheme.spacing.spacing24
                ),
                indicatorModifier = Modifier
                    .padding(AarpTheme.spacing.spacing8)
                    .widthIn(min = BenefitsConstants.PAGE_CONTROL_WIDTH)
                    .background(
                        DotBackgroundColor,
                        RoundedCornerShape(AarpTheme.spacing.spacing48)
                    ),
                title = state.moreBenefitsForYouTitle,
                pagerState = pagerState,
                indicatorPadding = PaddingValues(
                    start = AarpTheme.spacing.spacing24,
                    end = AarpTheme.spacing.spacing24,
                ),
                pageSize = FillPageSize(0.85f),
                pageSpacing = AarpTheme.spacing.spacing16,
                contentPadding = PaddingValues(
                    horizontal = AarpTheme.spacing.spacing12,
                    vertical = AarpTheme.spacing.spacing8,
                ),
                indicatorArrangement = Arrangement.spacedBy(
                    AarpTheme.spacing.spacing12,
                    Alignment.CenterHorizontally
                ),
                pageContent = { page ->
                var pageParams: BenefitsViewAllCardsContentParams? = null
                state.moreBenefitsForYouList.getOrNull(page)?.let { viewAllItem ->
                    with(viewAllItem) {
                        // Each page builds its own params for its card, so pages never write the
                        // shared holder during composition.
                        val params = BenefitsViewAllCardsContentParams(
                            offer = offer,
                            offerCategory = offerCategory,
                            offerSourceName = sourceName,
                            offerDesc = offerShortDescription,
                            imageUrl = imageUrl,
                            isLocationEnabled = benefitsLocationResult.isNotNull(),
                            distance = benefitsLocationResult?.distance?.toTwoDecimalString(),
                            deepLinkUrl = offer?.shareUrl,
                            isBenefitSaved = recommendedBenefitOfferUi?.isBenefitSaved.orFalse()
                        )
                        // This stays null when the page index has no list entry, which makes the
                        // card below use the shared cardsContentParams value.
                        pageParams = params
                        // Each composed page overwrites this holder, so it carries the model type
                        // of whichever page composed last, and the impression below reports that
                        // value. A null model type becomes an empty string.
                        modelTypeState.value = modelType.orEmpty()
                    }
                }
                // The impression is reported only once per composition of this section
                if (!flagState.value) {
                    // The flag is set before the impression is scheduled, so pages composed after
                    // the first one skip this block. The flag is never cleared here, so another
                    // impression needs the caller to reset flagState to false.
                    flagState.value = true
                    OnPageAppearAnalytics {
                        // The impression reads the first list entry's txid, so it needs
                        // moreBenefitsForYouList to be non-empty when it runs.
                        PagerItemContent.trackViewAllImpression(state, modelTypeState)
                    }
                }
                BenefitsCardComponents.MoreBenefitsForYouCardItem(
                    modifier = Modifier
                        .fillMaxSize()
                        .heightIn(min = BenefitsConstants.CARD_HEIGHT),
                    benefitsParams = pageParams ?: cardsContentParams.value,
                    uiEvent = onDetailsEvent,
                    shareClickAnalyticsData = state.moreBenefitsForYouList.getOrNull(page)
                        ?.let { mapForYouItem ->
                            BenefitsAnalytics.getShareIconClickAnalytics(
                                mapForYouItem.benefitsAnalyticsParams,
                                "NOW: Benefits_View_All"
                            )
                        } ?: hashMapOf(),
                    onSaveClick = { isSaved ->
                        PagerItemContent.onSaveToggle(
                            state,
                            page,
                            onSaveToggle,
                            isSaved
                        )
                    },
                    onOfferClick = { offer ->
                        PagerItemContent.onCardClick(
                            state,
                            page,
                            onLocationResult,
                            onTextCallback,
                            offer
                        )
                    }
                )
                }
            )
        }
    }
}
