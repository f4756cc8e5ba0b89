package com.dormevel.app.screens.rewards.signup

/**
 * This sealed class defines the various events that can occur for end-user actions on the rewards sign up UI.
 */
sealed class RewardsSignUpUiEvent {
    /**
     * A [RewardsSignUpUiEvent] that represents the user selecting to get started with signing up for rewards.
     */
    data object GetStarted : RewardsSignUpUiEvent()

    /**
     * A [RewardsSignUpUiEvent] that represents the user selecting to learn more about rewards.
     * @property webViewTitle The title to display when the content is loaded into the web view screen.
     */
    data class LearnMoreClicked(val webViewTitle: String) : RewardsSignUpUiEvent()

    /**
     * A [RewardsSignUpUiEvent] that represents the user selecting to play the rewards program intro video.
     */
    data object PlayVideo : RewardsSignUpUiEvent()
}
