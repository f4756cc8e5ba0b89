/*
 * Turns user actions on the Rewards sign-up screen into one-off navigation events on a shared
 * flow. onEvent maps each UI action to an event and emits it inside viewModelScope. The video
 * action passes through an internet-check helper into retryNetworkCheck, which emits the player
 * event when the network is available and otherwise reports a network error that carries a retry
 * back into itself.
 */
package com.dormevel.app.screens.rewards.signup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.ui.AppSessionEvent

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

/**
 * A ViewModel handling business logic for signing up for Rewards.
 * @property appSessionRepository A repository that manages session-level events.
 * @property networkConnectivityService A service for checking network connectivity.
 */
@HiltViewModel
class RewardsSignUpViewModel @Inject constructor(
    private val appSessionRepository: IAppSessionRepository,
    private val networkConnectivityService: INetworkConnectivityService
) : ViewModel() {
    /**
     * With no replay, an event emitted while nothing collects is dropped, so the screen must be
     * collecting before actions arrive.
     */
    private val mutableEventFlow = MutableSharedFlow<RewardsSignUpEvent>()
    val eventFlow = mutableEventFlow.asSharedFlow()

    /**
     * Sent as the videoId of every OpenVideoPlayer event.
     */
    private val introVideoId = "6059949797001"

    val REWARDS_INTRO_VIDEO_DURATION = "1:11"

    /**
     * Retry the network check to play the video.
     */
    fun retryNetworkCheck() {
        viewModelScope.launch {
            // The check runs in its own coroutine, so callers return at once.
            if (networkConnectivityService.isNetworkAvailable()) {
                mutableEventFlow.emit(
                    RewardsSignUpEvent.OpenVideoPlayer(
                        introVideoId
                    )
                )
            } else {
                appSessionRepository.sendAppSessionEvent(
                    AppSessionEvent.NetworkError {
                        // Each retry repeats the full check, so every further failure sends a new
                        // error event with its own retry, until the network is available.
                        retryNetworkCheck()
                    }
                )
            }
        }
    }

    /**
     * Handle an incoming [RewardsSignUpUiEvent] and emit the corresponding [RewardsSignUpEvent].
     * @param event The instance of the [RewardsSignUpUiEvent] to process.
     */
    fun onEvent(event: RewardsSignUpUiEvent) {
        viewModelScope.launch {
            // Each UI action maps to exactly one outcome.
            when (event) {
                is RewardsSignUpUiEvent.GetStarted -> mutableEventFlow.emit(RewardsSignUpEvent.NavigateToTermsAndConditions)

                is RewardsSignUpUiEvent.LearnMoreClicked -> {
                    mutableEventFlow.emit(
                        RewardsSignUpEvent.NavigateToLearnMoreWebView(
                            webURL = "https://www.rewards.example/rewards",
                            webViewTitle = event.webViewTitle
                        )
                    )
                }

                is RewardsSignUpUiEvent.PlayVideo -> performActionWithInternetCheck(
                    appSessionRepository,
                    networkConnectivityService
                ) {
                    // The network is checked again here, right before the player event is emitted.
                    retryNetworkCheck()
                }
            }
        }
    }
}
