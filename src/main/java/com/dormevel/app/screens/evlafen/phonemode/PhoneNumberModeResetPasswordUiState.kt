/*
 * Immutable state for the phone-number password reset screen, holding the OTP entry, both password
 * fields, error and success texts, and breach and loading flags; it defaults to empty strings, a
 * null phone number and false flags.
 */
package com.dormevel.app.screens.evlafen.phonemode

data class PhoneNumberModeResetPasswordUiState(
    val enteredOtpCode: String = "",
    val password: String = "",
    val reEnteredPassword: String = "",
    val codeError: String = "",
    val passwordError: String = "",
    val passwordErrorStatement: String = "",
    val passwordSuccessMsg: String = "",
    val phoneNumber: String? = null,
    val isPasswordBreached: Boolean = false,
    val email: String = "",
    val isLoading: Boolean = false,
)
