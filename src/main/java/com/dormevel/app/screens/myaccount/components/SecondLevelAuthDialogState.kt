/*
 * Immutable state of a password dialog: the entered text and the login error messages.
 */
package com.dormevel.app.screens.myaccount.components

data class SecondLevelAuthDialogState(
    val password: String = "",
    val isLoginError: Boolean = false,
    val passwordErrorMsg: String = "",
    val passwordErrorStatement: String = "",
)
