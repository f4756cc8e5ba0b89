/*
 * Renders one benefits search result row in a lazy list: a benefit card built from the offer at
 * the given index, then an inset divider. Card clicks and save toggles log analytics under the
 * search page name before calling the callbacks the class holds.
 */
package com.dormevel.app.screens.benefits.search

import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.data.benefits.OfferUi
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.screens.benefits.BenefitsAnalytics
import com.dormevel.app.screens.benefits.BenefitsCardComponents
import com.dormevel.app.screens.benefits.BenefitsViewAllCardsContentParams

/**
 * Holds the result list and the screen callbacks, so one instance can render any row by its index.
 */
internal class SearchResultItemContent(
    private val items: List<OfferUi>,
    private val state: BenefitSearchUiState,
    private val onShare: (Offer?) -> Unit,
    private val onResultClick: (Offer?) -> Unit,
    private val onSaveToggle: (Boolean, Offer?) -> Unit,
    private val uiEvent: (BenefitDetailsUiEvent) -> Unit,
) {
    @Composable
    fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The index must lie within items, or this lookup throws.
        val item: OfferUi = items[index]
        // Location display is always off, and the deep link is the offer's share URL, which is
        // null when the offer is null. The save callback gets the inverse of the item's saved flag
        // as read at composition, so a saved item (true) passes false. The isSaved value the card
        // reports goes only to analytics.
        BenefitsCardComponents.BenefitsCardContent(
            params = BenefitsViewAllCardsContentParams(
                offer = item.offer,
                offerCategory = item.categoryList,
                offerSourceName = item.sourceName,
                offerDesc = item.offerShortDescription,
                imageUrl = item.imageUrl,
                isLocationEnabled = false,
                deepLinkUrl = item.offer?.shareUrl,
                isBenefitSaved = item.isBenefitSaved,
            ),
            shareClickAnalyticsData = BenefitsAnalytics.getShareIconClickAnalytics(
                params = item.offer?.getBenefitsAnalyticsParams(),
                pageName = "NOW: Benefits_Search",
            ),
            onOfferClick = { offer ->
                BenefitsAnalytics.searchResultBenefitsCardClick(dealId = offer?.dbrOfferId, merchantName = offer?.sourceName)
                onResultClick(offer)
            },
            onSaveClick = { isSaved ->
                BenefitsAnalytics.saveOrUnSaveClick(
                    isSaved = isSaved,
                    params = item.offer?.getBenefitsAnalyticsParams(),
                    actionPageName = "NOW: Benefits_Search",
                )
                onSaveToggle(!item.isBenefitSaved, item.offer)
            },
            uiEvent = uiEvent,
        )
        // Indented by the theme's spacing16 on both sides, separating this row from the next.
        AarpHorizontalDivider(
            modifier = Modifier.padding(
                horizontal = AarpTheme.spacing.spacing16,
            ),
        )
    }
}
