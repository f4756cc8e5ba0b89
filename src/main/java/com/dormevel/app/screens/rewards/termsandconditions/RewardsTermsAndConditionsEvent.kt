/*
 * Closed set of outcomes from the terms and conditions step.
 */
package com.dormevel.app.screens.rewards.termsandconditions

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class RewardsTermsAndConditionsEvent {
    data object SignUpSuccess : RewardsTermsAndConditionsEvent()

    /**
     * Carries the newsletter choice along with the phone verification request.
     */
    data class VerifyPhoneNumber(val newsLetter: Boolean) : RewardsTermsAndConditionsEvent()
}
