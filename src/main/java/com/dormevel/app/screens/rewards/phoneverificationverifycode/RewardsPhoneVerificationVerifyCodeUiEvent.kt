/*
 * Inputs the screen passes to the view model's onEvent: a loader toggle and a verification success
 * signal.
 */
package com.dormevel.app.screens.rewards.phoneverificationverifycode

sealed class RewardsPhoneVerificationVerifyCodeUiEvent {
    data class ShowLoader(val isLoading: Boolean) : RewardsPhoneVerificationVerifyCodeUiEvent()
    data object PhoneVerificationSuccess : RewardsPhoneVerificationVerifyCodeUiEvent()
}
