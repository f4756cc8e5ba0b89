/*
 * Inbox events that ask the screen to open one of two bottom sheets.
 */
package com.dormevel.app.screens.inbox

sealed class InboxUiEvent {

    data object ShowJoinNowBottomSheet : InboxUiEvent()

    data object ShowMembershipCardBottomSheet : InboxUiEvent()
}
