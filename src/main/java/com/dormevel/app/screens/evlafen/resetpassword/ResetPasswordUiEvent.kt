/*
 * User input events from the reset-password screen, here only edits to the email.
 */
package com.dormevel.app.screens.evlafen.resetpassword

sealed class ResetPasswordUiEvent {
    data class EmailChanged(val email: String) : ResetPasswordUiEvent()
}
