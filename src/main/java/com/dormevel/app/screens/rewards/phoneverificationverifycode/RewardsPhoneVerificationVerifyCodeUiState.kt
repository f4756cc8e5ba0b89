/*
 * Immutable screen state holding the phone number being verified and a loading flag.
 */
package com.dormevel.app.screens.rewards.phoneverificationverifycode

data class RewardsPhoneVerificationVerifyCodeUiState(
    val phoneNumber: String = "0000000000",
    val isLoading: Boolean = false,
)
