/*
 * Screen state holding the phone number for display; the ViewModel replaces this default during
 * init.
 */
package com.dormevel.app.screens.onboarding.phoneverification.phoneverificationconfirmation

data class OnBoardingPhoneVerificationConfirmationUiState(

    val phoneNumber: String = "0000000000"
)
