/*
 * Immutable state for the web view screen: the target URL, the title, the top-bar styling flags, a
 * failure flag and display toggles.
 */
package com.dormevel.app.screens.webview

data class WebViewUiState (
    val webUrl : String? = null,
    val title: String? = null,
    val enableWhiteColorActionBar : Boolean = false,
    val enableMediumTopBar : Boolean = false,
    val isActionTopBar : Boolean = false,
    val showWebViewFailure : Boolean = false,
    val showMembershipCard : Boolean = false,
    val showSaveIcon : Boolean = false,
)
