/*
 * Sealed set of My Account screen events, so a when over them can be exhaustive; the objects carry
 * no data, while the data classes carry a URL, an entry point or a password.
 */
package com.dormevel.app.screens.myaccount

sealed class MyAccountUiEvent {
    data object ShowMembershipCardBottomSheet : MyAccountUiEvent()

    data object ShowJoinNowBottomSheet : MyAccountUiEvent()

    data object ShowAdCreativePreview : MyAccountUiEvent()

    data class NavigateToMyGamesScreen(val url: String) : MyAccountUiEvent()

    data class CheckAuthenticationRequired(
        val secondLevelAuthenticationEntryPoint: SecondLevelAuthenticationEntryPoint,
    ) : MyAccountUiEvent()

    data class PasswordChanged(val password: String) : MyAccountUiEvent()
}
