/*
 * Shows nearby benefits as a horizontal pager of offer cards and reports which benefit is on
 * screen. A coroutine watches the pager's current page and passes that benefit's nearByBenefitId
 * to onCardScroll. Each card measures its own height into one shared state value, which sizes a
 * vertical indicator line that only the selected card shows. Card content, navigation to details
 * and the save and share analytics are handed to BenefitsCardContent, BenefitsSorter and
 * BenefitsAnalytics. The caller owns pagerState, both benefit lists and the save state.
 */
package com.dormevel.app.screens.benefits.nearby.components

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.dormevel.app.common.core.extensions.toTwoDecimalString
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.ui.AarpVerticalLine
import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult
import com.dormevel.app.data.benefits.model.Offer
import com.dormevel.app.screens.benefits.BenefitsAnalytics
import com.dormevel.app.screens.benefits.BenefitsCardComponents
import com.dormevel.app.screens.benefits.BenefitsSorter
import com.dormevel.app.screens.benefits.BenefitsViewAllCardsContentParams
import com.dormevel.app.screens.benefits.nearby.NearByBenefit
import com.dormevel.app.screens.benefits.nearby.RenbeNoUiState
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent
import kotlinx.coroutines.flow.collectLatest

@Composable
fun HorizontalScroller(
    modifier: Modifier,
    pagerState: PagerState,
    uiState: RenbeNoUiState,
    renbeNo: List<NearByBenefit>,
    categoryName: String? = "",
    isSaveThisCoupon: Boolean,
    membershipUiEvent: (BenefitDetailsUiEvent) -> Unit,
    onCardScroll: (Byte) -> Unit,
    navigateToBenefitsDetailScreen: (BenefitsOfferWithLocationResult) -> Unit,
    onSaveClick: (isSaveThisCoupon: Boolean, offer: Offer) -> Unit,
) {
    // Captured here because the layout callback below runs outside composition and needs it to
    // turn pixels into dp.
    val density = LocalDensity.current
    // Measured card height, used for the selection indicator line
    var cardHeight by remember { mutableStateOf(0.dp) }
    // snapshotFlow emits the first page at once and then only when currentPage changes to a
    // different value.
    val currentPageFlow = snapshotFlow { pagerState.currentPage }
    // The effect below restarts only on a size change, so it reads the list through this state to
    // see a replaced list of the same size.
    val currentRenbeNo by rememberUpdatedState(renbeNo)
    // When the list size changes, the old collector is cancelled and a new one starts. It receives
    // the current page straight away, so onCardScroll is called again for the card on screen.
    LaunchedEffect(renbeNo.size) {
        currentPageFlow.collectLatest {
            // With an empty list there is no card to report, so the page value is dropped.
            if (currentRenbeNo.isNotEmpty()) {
                onCardScroll(currentRenbeNo[it].nearByBenefitId)
            }
        }
    }
    HorizontalPager(
        state = pagerState,
        modifier = modifier,
        contentPadding = PaddingValues(AarpTheme.spacing.spacing12),
        pageSize = FillPageSize(0.8f),
        pageSpacing = AarpTheme.spacing.spacing12,
    ) { currentCardIndex ->
        val isSelected = pagerState.currentPage == currentCardIndex
        // Each pager page is wrapped in one bordered, rounded card with a shadow.
        Surface(
            shape = RoundedCornerShape(AarpTheme.spacing.spacing4),
            color = AarpTheme.color.primaryWhite,
            tonalElevation = 0.dp,
            shadowElevation = AarpTheme.spacing.spacing2,
            border = BorderStroke(width = .5.dp, color = AarpTheme.color.accessibleGray5),
        ) {
            // Every composed page writes into the same cardHeight, so the page positioned last
            // sets the height. For example, a card 300 px tall at density 2 gives 150.dp. The
            // state write triggers a recomposition that redraws the line at the new height.
            Row(
                modifier = Modifier.onGloballyPositioned { layoutCoordinates ->
                    cardHeight = with(density) { layoutCoordinates.size.height.toDp() }
                },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Only the page equal to pagerState.currentPage shows the line, and it animates in
                // and out as the selection moves.
                AnimatedVisibility(visible = isSelected) {
                    AarpVerticalLine(
                        height = cardHeight,
                        width = AarpTheme.spacing.spacing4,
                        color = AarpTheme.color.primaryAarpRed
                    )
                }
                // The offer comes from renbeNo, but the saved flag below comes from
                // uiState.renbeNo at the same index. Both lists must have the same order
                // and length.
                val offer = renbeNo[currentCardIndex].offer
                // Distance is null when the location has none, and otherwise it is formatted by
                // toTwoDecimalString.
                val params = BenefitsViewAllCardsContentParams(
                    offer = offer,
                    offerCategory = offer.getCategoryTitle(),
                    offerSourceName = offer.sourceName,
                    imageUrl = offer.verticalImageUrl,
                    distance = renbeNo[currentCardIndex].location.distance?.toTwoDecimalString(),
                    deepLinkUrl = offer.shareUrl,
                    isBenefitSaved = uiState.renbeNo[currentCardIndex].isBenefitSaved,
                    isLocationEnabled = isSaveThisCoupon,
                )
                val padding = PaddingValues(
                    start = AarpTheme.spacing.spacing12,
                    top = AarpTheme.spacing.spacing16,
                    end = AarpTheme.spacing.spacing16,
                    bottom = AarpTheme.spacing.spacing16
                )
                // Two columns and a two-line limit are fixed for the nearby cards, and both
                // analytics calls use the same screen label.
                BenefitsCardComponents.BenefitsCardContent(
                    values = padding,
                    params = params,
                    columns = 2,
                    uiEvent = membershipUiEvent,
                    onOfferClick = {
                        navigateToBenefitsDetailScreen(
                            BenefitsSorter.mapOfferUiToBenefitsOfferWithLocationResult(
                                offer,
                                renbeNo[currentCardIndex].location,
                            )
                        )
                    },
                    onSaveClick = {
                        BenefitsAnalytics.saveOrUnSaveClick(it,offer.getBenefitsAnalyticsParams(),"NOW: Benefits_View_Nearby")
                        onSaveClick(
                            !uiState.renbeNo[currentCardIndex].isBenefitSaved,
                            renbeNo[currentCardIndex].offer,
                        )
                    },
                    shareClickAnalyticsData = BenefitsAnalytics.getShareIconClickAnalytics(
                        offer.getBenefitsAnalyticsParams(),
                        "NOW: Benefits_View_Nearby"
                    ),
                    maxLines = 2
                )
            }
        }
    }
}
