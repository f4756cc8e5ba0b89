/*
 * State of the reset-password screen: the entered email, which content variant to show, and
 * whether loading is in progress.
 */
package com.dormevel.app.screens.evlafen.resetpassword

data class ResetPasswordUiState(
    val email: String,
    val contentType: ResetPasswordContentType = ResetPasswordContentType.DEFAULT,
    val isLoading: Boolean = false,
) {
}
