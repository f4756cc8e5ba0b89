/*
 * Draws the two My Account action bar icons: a membership card icon and an inbox icon whose badge
 * count is read from inboxCount on each recomposition. A card tap logs analytics, then sends a UI
 * event that opens either the join-now sheet or the membership card sheet, depending on the card
 * state. An inbox tap logs analytics before calling the supplied callback.
 */
package com.dormevel.app.screens.myaccount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.dormevel.app.common.designsystem.components.InboxIcon
import com.dormevel.app.common.designsystem.components.MembershipCardIcon
import com.dormevel.app.screens.home.membershipcard.MembershipCardAnalytics

internal class MyAccountActionBarIconsContent(
    private val state: MyAccountUiState,
    private val onEvent: (MyAccountUiEvent) -> Unit,
    private val onInboxClick: () -> Unit,
    private val inboxCount: State<Int>,
) {
    @Composable
    fun Content() {
        // The handler is rebuilt when state or onEvent changes, so a tap checks the card data of
        // the current state.
        val onCardClick: () -> Unit = remember(state, onEvent) {
            {
                MembershipCardAnalytics.membershipCardClick("NOW: My_Account")
                // A null membershipCardUi makes this comparison false, so the membership card
                // sheet opens, not the join sheet.
                if (state.membershipCardUi?.isNonMember() == true) {
                    onEvent(MyAccountUiEvent.ShowJoinNowBottomSheet)
                } else {
                    onEvent(MyAccountUiEvent.ShowMembershipCardBottomSheet)
                }
            }
        }
        MembershipCardIcon(onClick = onCardClick)
        InboxIcon(
            count = inboxCount.value,
            onClick = remember(onInboxClick) {
                {
                    AccountAnalytics.viewInbox()
                    onInboxClick()
                }
            },
        )
    }
}
