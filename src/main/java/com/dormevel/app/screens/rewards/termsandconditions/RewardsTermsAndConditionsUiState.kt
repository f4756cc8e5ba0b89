/*
 * Screen state with both checkbox choices and a loading flag, all starting false.
 */
package com.dormevel.app.screens.rewards.termsandconditions

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class RewardsTermsAndConditionsUiState(
    var hasAgreedTermsAndConditions: Boolean = false,
    var hasSubscribedForNewsLetter: Boolean = false,
    var isLoading: Boolean = false,
)
