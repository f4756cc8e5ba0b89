/*
 * Lists one-shot events from the verify-code screen; sign-up success is the only one.
 */
package com.dormevel.app.screens.rewards.phoneverificationverifycode

sealed class RewardsPhoneVerificationVerifyCodeEvent {
    data object SignUpSuccess : RewardsPhoneVerificationVerifyCodeEvent()
}
