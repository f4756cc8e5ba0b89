/*
 * Immutable state for the web-based login screen; the view model changes it only by copying it
 * with new values.
 */
package com.dormevel.app.screens.passwordlesslogin

data class PasswordLessLoginUiState(
    val webUrl: String = "https://secure.app.example/applications/user/pwlogin",
    val title: String = "",
    val enableWhiteColorActionBar: Boolean = false,
    val showWebViewFailure: Boolean = false,
    val isLoading: Boolean = false,
)
