/*
 * Drives a rewards sign-up screen where the user agrees to terms and can opt into a newsletter,
 * holding those choices and a loading flag in one state flow. A sign-up tap first fetches the
 * rewards status, and only a verified phone number leads on to the sign-up use case. An unverified
 * or unknown phone number sends a one-shot event asking for verification. Success goes out through
 * a separate event flow, while failures are raised as app session events that carry a retry of the
 * step that failed.
 */
package com.dormevel.app.screens.rewards.termsandconditions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.extensions.FetchType
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.data.rewards.dto.RewardsStatusRequestDto
import com.dormevel.app.data.rewards.remote.IRewardsRepository
import com.dormevel.app.screens.rewards.SignUpForRewardsUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RewardsTermsAndConditionsViewModel @Inject constructor(
    private val signUpForRewardsUseCase: SignUpForRewardsUseCase,
    private val appSessionRepository: IAppSessionRepository,
    private val rewardsRepository: IRewardsRepository,
    private val networkConnectivityService: INetworkConnectivityService,
) : ViewModel() {

    /**
     * Every change goes through update with copy, so a toggle and a loading change made at the
     * same moment do not overwrite each other's fields.
     */
    private val _uiState: MutableStateFlow<RewardsTermsAndConditionsUiState> =
        MutableStateFlow(RewardsTermsAndConditionsUiState())

    val uiState: StateFlow<RewardsTermsAndConditionsUiState> = _uiState.asStateFlow()

    /**
     * No replay or buffer is configured, so emit suspends until current collectors take the event,
     * and an event emitted while nothing collects is dropped.
     */
    private val _events = MutableSharedFlow<RewardsTermsAndConditionsEvent>()
    val eventFlow: SharedFlow<RewardsTermsAndConditionsEvent> = _events.asSharedFlow()

    /**
     * Checkbox events change only their own flag. Sign-up is the only event that starts network
     * work.
     */
    fun onEvent(event: RewardsTermsAndConditionsUiEvent) {
        when (event) {
            is RewardsTermsAndConditionsUiEvent.AgreedTermsAndConditionsChanged -> {
                _uiState.update {
                    it.copy(
                        hasAgreedTermsAndConditions = event.hasAgreedTermsAndConditions
                    )
                }
            }

            is RewardsTermsAndConditionsUiEvent.SubscribedForNewsLetterChanged -> {
                _uiState.update {
                    it.copy(hasSubscribedForNewsLetter = event.hasSubscribedForNewsLetter)
                }
            }

            is RewardsTermsAndConditionsUiEvent.SignUpClicked -> {
                // Checks the rewards status first; sign-up follows only for a verified phone number
                performActionWithInternetCheck(
                    appSessionRepository,
                    networkConnectivityService
                ) { fetchRewardsStatus() }
            }
        }
    }

    /**
     * The flags are read when the request is built, so later toggles do not change a request
     * already sent. The third field is always true here.
     */
    private fun signUp() {
        // Set before launching so loading shows at once. When this follows a status check, the
        // flag is already true.
        showLoadingState(true)
        viewModelScope.launch {
            signUpForRewardsUseCase(
                RewardsStatusRequestDto(
                    _uiState.value.hasAgreedTermsAndConditions,
                    _uiState.value.hasSubscribedForNewsLetter,
                    true
                ),
                { emitSignUpSuccess() },
                { sendSomethingWentWrong() }
            )
        }
    }

    /**
     * Loading is cleared before the event so the screen is no longer busy when it reacts.
     */
    private fun emitSignUpSuccess() {
        viewModelScope.launch {
            showLoadingState(false)
            _events.emit(RewardsTermsAndConditionsEvent.SignUpSuccess)
        }
    }

    /**
     * The retry calls signUp directly, so retrying does not repeat the phone verification check.
     */
    private fun sendSomethingWentWrong() {
        viewModelScope.launch {
            showLoadingState(false)
            appSessionRepository.sendAppSessionEvent(
                AppSessionEvent.SomethingWentWrong { signUp() }
            )
        }
    }

    /**
     * Each emitted result is handled as it arrives. For example, Success with phoneVerified true
     * calls signUp, while Success with data null or phoneVerified false asks for verification.
     */
    private fun fetchRewardsStatus() {
        viewModelScope.launch {
            showLoadingState(true)
            rewardsRepository.getRewardsStatus(FetchType.NETWORK_THEN_CACHE)
                .collectLatest { apiResult ->
                    when (apiResult) {
                        is ApiResult.Success -> {
                            // Any other result type is ignored, and isLoading stays as it was.
                            if (apiResult.data?.phoneVerified == true) {
                                signUp()
                            } else {
                                emitVerifyPhoneNumber()
                            }
                        }

                        is ApiResult.Failure -> {
                            // The retry action runs this status fetch again, not sign-up.
                            showLoadingState(false)
                            appSessionRepository.sendAppSessionEvent(
                                AppSessionEvent.SomethingWentWrong { fetchRewardsStatus() }
                            )
                        }

                        else -> Unit
                    }
                }
        }
    }

    /**
     * The newsletter choice is passed along so the verification step can keep it.
     */
    private fun emitVerifyPhoneNumber() {
        viewModelScope.launch {
            showLoadingState(false)
            _events.emit(
                RewardsTermsAndConditionsEvent.VerifyPhoneNumber(
                    _uiState.value.hasSubscribedForNewsLetter
                )
            )
        }
    }

    /**
     * Only isLoading changes. The agreement and newsletter flags are left as they are.
     */
    private fun showLoadingState(isLoading: Boolean) {
        _uiState.update {
            it.copy(
                isLoading = isLoading
            )
        }
    }
}
