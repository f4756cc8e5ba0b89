/*
 * User actions on the terms and conditions screen, forming a closed set of cases.
 */
package com.dormevel.app.screens.rewards.termsandconditions

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
sealed class RewardsTermsAndConditionsUiEvent {
    /**
     * Holds the new checked value itself, not a toggle request.
     */
    data class AgreedTermsAndConditionsChanged(val hasAgreedTermsAndConditions: Boolean) : RewardsTermsAndConditionsUiEvent()
    data class SubscribedForNewsLetterChanged(val hasSubscribedForNewsLetter: Boolean) : RewardsTermsAndConditionsUiEvent()
    /**
     * Has no payload, so neither checkbox value travels with it.
     */
    data object SignUpClicked : RewardsTermsAndConditionsUiEvent()
}
