/*
 * Immutable state for the verify-code screen: phone number and loading flag.
 */
package com.dormevel.app.screens.onboarding.phoneverification.phoneverificationverifycode

data class OnBoardingPhoneVerificationVerifyCodeUiState(
    val phoneNumber: String = "0000000000",
    val isLoading: Boolean = false,
)
