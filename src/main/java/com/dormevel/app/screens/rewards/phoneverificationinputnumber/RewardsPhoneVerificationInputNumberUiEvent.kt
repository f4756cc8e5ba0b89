/*
 * Defines the two events the rewards phone-input screen sends to its view model: loader visibility
 * and an entered phone number.
 */
package com.dormevel.app.screens.rewards.phoneverificationinputnumber

sealed class RewardsPhoneVerificationInputNumberUiEvent {
    data class ShowLoader(val isLoading: Boolean) : RewardsPhoneVerificationInputNumberUiEvent()
    data class CodeSendSuccess(
        val phoneNumber: String,
    ) : RewardsPhoneVerificationInputNumberUiEvent()
}
