/*
 * Drives the rewards sign-up step that follows a successful phone code check. Navigation arguments
 * seed the newsletter choice and phone number at construction, and UI events then either toggle
 * the loader or start sign-up. signUp shows the loader, builds a status request and hands success
 * and failure callbacks to the use case. Each callback clears the loader inside viewModelScope.
 * Success goes out on eventFlow, while failure goes to the app-wide session repository with a
 * retry action that calls signUp again.
 */
package com.dormevel.app.screens.rewards.phoneverificationverifycode

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.data.rewards.dto.RewardsStatusRequestDto
import com.dormevel.app.screens.rewards.SignUpForRewardsUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class RewardsPhoneVerificationVerifyCodeViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val signUpForRewardsUseCase: SignUpForRewardsUseCase,
    private val appSessionRepository: IAppSessionRepository
) : ViewModel() {

    /**
     * Read from the "news_letter" argument in init, defaulting to false when absent, and sent as
     * the second field of every sign-up request.
     */
    var newsLetter: Boolean = false

    private val mutableUiState = MutableStateFlow(RewardsPhoneVerificationVerifyCodeUiState())

    val uiState: StateFlow<RewardsPhoneVerificationVerifyCodeUiState> =
        this.mutableUiState.asStateFlow()

    /**
     * Created with no replay, so an event emitted while nothing collects is dropped rather than
     * redelivered.
     */
    private val mutableEvents = MutableSharedFlow<RewardsPhoneVerificationVerifyCodeEvent>()

    val eventFlow: SharedFlow<RewardsPhoneVerificationVerifyCodeEvent> =
        mutableEvents.asSharedFlow()

    init {
        this.newsLetter =
            savedStateHandle.getSavedStateParam<Boolean>("news_letter").orFalse()
        // A missing "phone_number" argument puts an empty string into state, replacing the data
        // class default.
        val phoneNumber = savedStateHandle.getSavedStateParam<String>(
            "phone_number"
        ) ?: ""
        mutableUiState.update {
            it.copy(phoneNumber = phoneNumber)
        }
    }

    private fun showLoader(loading: Boolean) {
        mutableUiState.update { it.copy(isLoading = loading) }
    }

    fun showSomethingWentWrong() {
        viewModelScope.launch {
            showLoader(false)
            // The retry lambda reruns signUp, which turns the loader back on before sending a new
            // request.
            appSessionRepository.sendAppSessionEvent(
                AppSessionEvent.SomethingWentWrong { signUp() }
            )
        }
    }

    fun emitSignUpSuccess() {
        viewModelScope.launch {
            showLoader(false)
            mutableEvents.emit(
                RewardsPhoneVerificationVerifyCodeEvent.SignUpSuccess
            )
        }
    }

    fun signUp() {
        // The state is updated on the calling thread before the request coroutine is launched.
        showLoader(true)
        viewModelScope.launch {
            val statusRequestDto = RewardsStatusRequestDto(
                true, newsLetter, true
            )
            // Neither callback is awaited here; each launches its own coroutine that clears the
            // loader before reporting the outcome.
            signUpForRewardsUseCase(
                statusRequestDto,
                { emitSignUpSuccess() },
                { showSomethingWentWrong() }
            )
        }
    }

    fun onEvent(event: RewardsPhoneVerificationVerifyCodeUiEvent) {
        when (event) {
            is RewardsPhoneVerificationVerifyCodeUiEvent.ShowLoader -> {
                showLoader(event.isLoading)
            }

            is RewardsPhoneVerificationVerifyCodeUiEvent.PhoneVerificationSuccess -> {
                // Each PhoneVerificationSuccess event starts a new sign-up request.
                signUp()
            }
        }
    }

}
