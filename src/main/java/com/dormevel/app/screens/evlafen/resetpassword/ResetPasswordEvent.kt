/*
 * Outcomes of a reset-password request: continue in phone-number mode with the email and number,
 * continue in email mode with a registration flag, or fail.
 */
package com.dormevel.app.screens.evlafen.resetpassword

sealed class ResetPasswordEvent {
    data class ResetPasswordPhoneNumberMode(
        val email: String,
        val phoneNumber: String,
    ) : ResetPasswordEvent()

    data class ResetPasswordEmailMode(
        val email: String,
        val isRegistered: Boolean,
    ) : ResetPasswordEvent()

    data object Failure : ResetPasswordEvent()
}
