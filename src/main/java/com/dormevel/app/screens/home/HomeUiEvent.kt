/*
 * Home-screen UI events reporting ad load outcome or requesting a bottom sheet.
 */
package com.dormevel.app.screens.home

sealed class HomeUiEvent {
    data object AdLoaded : HomeUiEvent()

    data object AdFailedToLoad : HomeUiEvent()

    data object ShowJoinNowBottomSheet : HomeUiEvent()

    data object ShowMembershipCardBottomSheet : HomeUiEvent()
}
