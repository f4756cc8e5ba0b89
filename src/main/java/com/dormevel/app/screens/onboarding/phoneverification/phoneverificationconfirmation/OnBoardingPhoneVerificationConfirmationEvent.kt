/*
 * One-shot navigation outcomes that the confirmation ViewModel emits from onContinue to move the
 * user on after verification.
 */
package com.dormevel.app.screens.onboarding.phoneverification.phoneverificationconfirmation

sealed class OnBoardingPhoneVerificationConfirmationEvent {

    data object NavigateToAddToWallet : OnBoardingPhoneVerificationConfirmationEvent()

    data object NavigateToHome : OnBoardingPhoneVerificationConfirmationEvent()
}
