/*
 * Lists the outcomes the screen reacts to: validation success, password change failure (which can
 * ask to clear the code field), or login failure.
 */
package com.dormevel.app.screens.evlafen.phonemode

sealed class PhoneNumberModeResetPasswordEvent {
    object ValidationSuccessful : PhoneNumberModeResetPasswordEvent()
    data class PasswordChangedFailure(val clearCodeField: Boolean = false) : PhoneNumberModeResetPasswordEvent()
    object LoginFailure : PhoneNumberModeResetPasswordEvent()
}
