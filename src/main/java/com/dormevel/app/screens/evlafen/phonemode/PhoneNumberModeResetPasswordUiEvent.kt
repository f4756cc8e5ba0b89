/*
 * Lists user actions on the reset screen: edits to the password, re-entered password and code
 * fields, and a tap on the change password button.
 */
package com.dormevel.app.screens.evlafen.phonemode

sealed class PhoneNumberModeResetPasswordUiEvent {
    data class PasswordChanged(val password: String) : PhoneNumberModeResetPasswordUiEvent()
    data class ReEnteredPasswordChanged(val reEnteredPassword: String) : PhoneNumberModeResetPasswordUiEvent()
    data class CodeChanged(val code: String) : PhoneNumberModeResetPasswordUiEvent()
    object ChangePasswordBtnClicked : PhoneNumberModeResetPasswordUiEvent()
}
