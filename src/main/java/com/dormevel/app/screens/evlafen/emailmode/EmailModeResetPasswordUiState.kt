/*
 * Holds the reset screen's email and two flags, defaulting to empty and false.
 */
package com.dormevel.app.screens.evlafen.emailmode

data class EmailModeResetPasswordUiState(
    val email: String = "",
    val isPasswordBreached: Boolean = false,
    val isEmailRegistered: Boolean = false
)
