/*
 * Holds whether the onboarding phone input screen shows its loading overlay.
 */
package com.dormevel.app.screens.onboarding.phoneverification.phoneverificationinputnumber

data class OnBoardingPhoneVerificationInputNumberUiState(
    val isLoading: Boolean = false,
)
