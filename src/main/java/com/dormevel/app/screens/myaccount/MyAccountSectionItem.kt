/*
 * Picks the membership section shown in the My Account list from the member status in the UI
 * state. Non-members get a section with both purchase and sign-in routes. Cancelled and expired
 * members share one section that offers only the purchase route. Active members get a list of
 * recommended actions, and clicks in every section are forwarded to the constructor callbacks.
 */
package com.dormevel.app.screens.myaccount

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.myaccount.components.ExpiredMemberSection
import com.dormevel.app.screens.myaccount.components.NonMemberSection
import com.dormevel.app.screens.myaccount.components.RecommendedMemberActionSection

internal class MyAccountSectionItem(
    private val state: MyAccountUiState,
    private val onPurchaseType: (PurchaseType) -> Unit,
    private val onSignIn: () -> Unit,
    private val onUrl: (String) -> Unit,
) {

    @Composable
    operator fun invoke(item: LazyItemScope) {
        when (state.membershipStatusType) {
            MembershipStatusType.NON_MEMBER -> NonMemberSection(
                uiState = state,
                navigateToMembershipTermsScreen = onPurchaseType,
                navigateToConnectYourMembershipScreen = onSignIn,
            )
            MembershipStatusType.CANCELLED_MEMBER,
            MembershipStatusType.EXPIRED_MEMBER,
            -> ExpiredMemberSection(
                uiState = state,
                navigateToMembershipTermsScreen = onPurchaseType,
            )
            // For active members, a null or empty memberActions list renders nothing.
            MembershipStatusType.ACTIVE_MEMBER -> state.memberActions?.takeUnless { it.isEmpty() }?.let {
                // The background is applied before the padding, so the spacing24 gap at the bottom
                // is drawn in the red colour.
                val modifier = Modifier
                    .background(AarpTheme.color.illustrationsMediumRed)
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = AarpTheme.spacing.spacing24)
                // The bottom inner padding depends on the action count: exactly one action gets
                // spacing0, and any other count, for example two, gets spacing4.
                val padding = AarpTheme.spacing.let { spacing ->
                    PaddingValues(
                        start = spacing.spacing24,
                        top = spacing.spacing24,
                        end = spacing.spacing24,
                        bottom = if (state.memberActions?.size == 1) spacing.spacing0 else spacing.spacing4,
                    )
                }
                // showFirstItemAsFull follows isGoogleFitSynced, and each action click hands its
                // string to onUrl.
                RecommendedMemberActionSection(
                    modifier = modifier,
                    pageName = "NOW: My_Account",
                    items = it,
                    paddingValues = padding,
                    showFirstItemAsFull = state.isGoogleFitSynced,
                    onActionClick = onUrl,
                )
            }
        }
    }
}
