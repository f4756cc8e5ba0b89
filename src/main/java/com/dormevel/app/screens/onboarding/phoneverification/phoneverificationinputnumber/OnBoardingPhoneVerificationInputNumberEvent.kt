/*
 * Navigation outcomes the phone-number input step can emit: add-to-wallet or home.
 */
package com.dormevel.app.screens.onboarding.phoneverification.phoneverificationinputnumber

/**
 * Sealed, so a when over it needs no else branch.
 */
sealed class OnBoardingPhoneVerificationInputNumberEvent {
    data object NavigateToAddToWallet : OnBoardingPhoneVerificationInputNumberEvent()

    data object NavigateToHome : OnBoardingPhoneVerificationInputNumberEvent()
}
