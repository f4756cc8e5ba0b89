/*
 * Membership card screen state for loading, biometric or password login, and its error texts;
 * every field defaults to false or empty.
 */
package com.dormevel.app.screens.home.membershipcard

data class MembershipCardUiState(
    val isLoading: Boolean = false,
    val isBiometricEnabled: Boolean = false,
    val password: String = "",
    val isLoginError: Boolean = false,
    val passwordErrorMsg: String = "",
    val passwordErrorStatement: String = "",
    val isPasswordLoginUsed: Boolean = false
)
