/*
 * Holds view state for the phone-number input screen: only whether a loader shows.
 */
package com.dormevel.app.screens.rewards.phoneverificationinputnumber

data class RewardsPhoneVerificationInputNumberUiState(
    val isLoading: Boolean = false,
)
