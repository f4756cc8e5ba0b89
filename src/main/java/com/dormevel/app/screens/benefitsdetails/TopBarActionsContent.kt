/*
 * Builds the top bar icons for the benefit details screen. The membership card icon is always
 * shown, the share icon only when a deep link exists, and the bookmark icon unless the error state
 * is showing. Card and bookmark taps log analytics first, then hand their action to
 * performActionOnlyForMemberUser along with the card's membership status. Sharing opens the system
 * share sheet with the deep link and its analytics data.
 */
package com.dormevel.app.screens.benefitsdetails

import android.content.Context
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.utils.ShareUtils
import com.dormevel.app.common.designsystem.components.ActionBarIcons
import com.dormevel.app.common.designsystem.components.BookmarkIcon
import com.dormevel.app.common.designsystem.components.MembershipCardIcon
import com.dormevel.app.common.designsystem.components.ShareIcon
import com.dormevel.app.screens.benefits.BenefitsAnalytics
import com.dormevel.app.screens.home.membershipcard.MembershipCardAnalytics

@Composable
internal fun RowScope.TopBarActionsContent(
    state: BenefitsDetailsUiState,
    context: Context,
    onBookmarkAction: () -> Unit,
    onUiEvent: (BenefitDetailsUiEvent) -> Unit,
) {
    ActionBarIcons {
        MembershipCardIcon { onMemberCardClick(onUiEvent, state) }
        // Share needs a link to send, so the icon is hidden when deepLinkUrl is null or empty.
        if (state.deepLinkUrl.isNotNullOrEmpty()) {
            ShareIcon { shareBenefitOffer(context, state) }
        }
        if (!state.showSomethingWentWrong) {
            // A null saved flag shows as not bookmarked.
            BookmarkIcon(
                bookmarked = state.isBenefitSaved.orFalse(),
            ) {
                saveOrUnsaveBenefit(
                    state,
                    onUiEvent,
                    onBookmarkAction,
                )
            }
        }
    }
}

private fun saveOrUnsaveBenefit(
    state: BenefitsDetailsUiState,
    onUiEvent: (BenefitDetailsUiEvent) -> Unit,
    onBookmarkAction: () -> Unit,
) {
    // Logs the negation of the current saved flag, so tapping an already saved benefit logs
    // isSaved = false.
    BenefitsAnalytics.saveOrUnSaveClick(
        isSaved = !state.isBenefitSaved.orFalse(),
        params = state.benefitsAnalyticsParams,
        actionPageName = "NOW: Benefits_Details_Offer"
    )
    // With no card data the status becomes an empty string rather than null.
    val membershipStatus = state.membershipCardUi?.membershipStatus.orEmpty()
    performActionOnlyForMemberUser(
        onUiEvent,
        membershipStatus,
        { onBookmarkAction() }
    )
}

private fun shareBenefitOffer(
    context: Context,
    state: BenefitsDetailsUiState,
) {
    openShareSheet(context, state)
}

private fun onMemberCardClick(
    onUiEvent: (BenefitDetailsUiEvent) -> Unit,
    state: BenefitsDetailsUiState,
) {
    MembershipCardAnalytics.membershipCardClick("NOW: Benefits_Details_Offer")
    val membershipStatus = state.membershipCardUi?.membershipStatus.orEmpty()
    performActionOnlyForMemberUser(onUiEvent, membershipStatus) {
        showMemberCardBottomSheet(
            onUiEvent
        )
    }
}

private fun showMemberCardBottomSheet(onUiEvent: (BenefitDetailsUiEvent) -> Unit) {
    onUiEvent(BenefitDetailsUiEvent.ShowMemberCardBottomSheet)
}

private fun openShareSheet(context: Context, state: BenefitsDetailsUiState) {
    // orEmpty only satisfies the non-null parameter, since the icon calling this exists only when
    // the link is non-empty.
    ShareUtils.openShareSheet(
        context,
        state.deepLinkUrl.orEmpty(),
        analyticsData = BenefitsAnalytics.getShareIconClickAnalytics(
            state.benefitsAnalyticsParams, "NOW: Benefits_Details_Offer"
        )
    )
}
