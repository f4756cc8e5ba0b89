/*
 * Event asking to open code verification with the entered number and the news letter flag.
 */
package com.dormevel.app.screens.rewards.phoneverificationinputnumber

sealed class RewardsPhoneVerificationInputNumberEvent {
    data class NavigateToVerifyCodeScreen(val phoneNumber: String, val newsLetter: Boolean) : RewardsPhoneVerificationInputNumberEvent()
}
