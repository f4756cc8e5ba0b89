/*
 * Sealed set of app-wide session events, from navigation and deep links to logout and error
 * dialogs that carry a retry action.
 */
package com.dormevel.app.common.ui

import com.dormevel.app.common.deeplink.DeepLink

sealed class AppSessionEvent {
    data object PreLoadHomeAds : AppSessionEvent()

    /**
     * By default the back stack is cleared when navigating.
     */
    data class NextDestination(
        val route: String,
        val clearBackStack: Boolean = true
    ) : AppSessionEvent()

    data class LoginSuccess(
        val route: String
    ) : AppSessionEvent()

    data class HandleDeepLink(
        val deepLink: DeepLink
    ) : AppSessionEvent()

    data object NetworkDialog : AppSessionEvent()

    data object LogOut : AppSessionEvent()

    /**
     * Equality compares the retry lambda by reference.
     */
    data class NetworkError(
        val retry: () -> Unit,
    ) : AppSessionEvent()

    data class SomethingWentWrong(
        val retry: () -> Unit,
    ) : AppSessionEvent()
}
