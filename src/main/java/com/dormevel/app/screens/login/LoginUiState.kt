/*
 * Holds one immutable snapshot of the login screen; every field has a default, so LoginUiState()
 * gives the blank starting state.
 */
package com.dormevel.app.screens.login

data class LoginUiState(
    val email: String= "",
    val emailError: String?= null,
    val password: String= "",
    val passwordError: String?= null,
    val errorMsg: String?= null,
    val isLoading: Boolean = false,
    val loginAttemptCount:Int=0,
    val isBiometricLoginEnabled:Boolean=false,
    val isBackButtonRequired:Boolean=false,
    val isGenericError: Boolean=false,
    val showPasswordLessLogin: Boolean=false
)
