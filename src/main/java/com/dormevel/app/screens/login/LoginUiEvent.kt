/*
 * Sealed set of login-screen actions, so a when over them can be exhaustive.
 */
package com.dormevel.app.screens.login

sealed class LoginUiEvent {

    data object Submit : LoginUiEvent()
    data object BiometricLogin : LoginUiEvent()
    data class EmailChanged(val email: String) : LoginUiEvent()
    /**
     * Focus events carry the field's text, not a focus flag.
     */
    data class EmailFocusChanged(val email: String) : LoginUiEvent()
    data class PasswordFocusChanged(val password: String) : LoginUiEvent()
    data class PasswordChanged(val password: String) : LoginUiEvent()
    data object NextClicked : LoginUiEvent()
}
