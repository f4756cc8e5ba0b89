package com.dormevel.app.screens.rewards.signup

/**
 * Events that are mutually exclusive to a Rewards sign up.
 */
sealed class RewardsSignUpEvent {
    /**
     * An event representing that the user has selected to learn more about the Rewards program.
     */
    data class NavigateToLearnMoreWebView(val webURL: String, val webViewTitle: String) : RewardsSignUpEvent()

    /**
     * An event representing that the user has selected to view the terms and conditions for the Rewards program.
     */
    data object NavigateToTermsAndConditions : RewardsSignUpEvent()

    /**
     * An event representing that the user has selected to play Rewards intro video.
     * @property videoId The unique Video Id.
     */
    data class OpenVideoPlayer(val videoId: String) : RewardsSignUpEvent()

}
