/*
 * Inbox screen state; by default it is not loading and holds no membership card.
 */
package com.dormevel.app.screens.inbox

import com.dormevel.app.screens.home.membershipcard.MembershipCardUi

data class InboxUiState(
    val isLoading: Boolean = false,
    val membershipCardUi: MembershipCardUi? = null,
)
