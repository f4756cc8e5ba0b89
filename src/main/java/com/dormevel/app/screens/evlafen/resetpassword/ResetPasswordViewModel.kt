/*
 * Drives a password-reset screen. It reads an email and a content type from saved navigation state
 * and seeds a UI state flow with them. When asked, it looks up which reset mode applies to the
 * email, then either requests an email reset or sends an SMS verification code. Results go out as
 * one-off events on a shared flow. The loading flag is set before the mode lookup and cleared only
 * once the follow-up call answers, or on an unknown mode or a failure.
 */
package com.dormevel.app.screens.evlafen.resetpassword

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.data.account.dto.ResetPasswordByEmailRequestDto
import com.dormevel.app.data.account.dto.ResetPasswordRequestDto
import com.dormevel.app.data.account.dto.ResetPasswordVerificationCodeRequestDto
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository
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
class ResetPasswordViewModel @Inject constructor(
    private val accountRepository: IServicesShareRepository,
    private val appSessionRepository: IAppSessionRepository,
    private val iNetworkConnectivityService: INetworkConnectivityService,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    private val TAG = "ResetPasswordViewModel"

    val email: String
    private val contentType: String

    private val _uiState : MutableStateFlow<ResetPasswordUiState>
    val uiState : StateFlow<ResetPasswordUiState>

    private val _eventFlow = MutableSharedFlow<ResetPasswordEvent>()
    val eventFlow: SharedFlow<ResetPasswordEvent> = _eventFlow.asSharedFlow()

    init {
        // The public email keeps this initial value; later edits through onEvent change only the
        // UI state copy.
        email = savedStateHandle.getSavedStateParam("email_id") ?: ""
        contentType = savedStateHandle.getSavedStateParam("content_type") ?: "DEFAULT"

        // The saved content type must exactly match a ResetPasswordContentType constant name,
        // because valueOf throws IllegalArgumentException otherwise.
        _uiState = MutableStateFlow(ResetPasswordUiState(
            email = email,
            contentType = ResetPasswordContentType.valueOf(contentType)
        ))
        uiState = _uiState.asStateFlow()
    }

    internal fun showLoadingState(showLoading : Boolean) {
        _uiState.value = _uiState.value.copy(isLoading = showLoading)
    }

    /**
     * For EMAIL and PHONE modes, loading deliberately stays on here and is cleared by the
     * follow-up request. For other modes and failures, it is cleared in this collector.
     */
    private fun sendResetPasswordRequest(email: String) {
        val requestBody = ResetPasswordRequestDto(email)
        showLoadingState(true)
        viewModelScope.launch {
            accountRepository.getResetPasswordMode(requestBody).collect { result ->
                if (result is ApiResult.Success) {
                    with(result.data) {
                        // The match is an exact, case-sensitive string comparison, so a mode of
                        // "email" falls to the else branch.
                        when(mode) {
                            ResetPasswordMode.EMAIL.mode -> {
                                sendEmailResetRequest(email)
                            }
                            ResetPasswordMode.PHONE.mode -> {
                                // A null phone number becomes an empty string and is passed on
                                // only to the event. It is not sent in the request.
                                sendPhoneVerificationCode(email, phoneNumber ?: "")
                            }
                            else -> {
                                showLoadingState(false)
                                // Any unrecognised mode is reported as an unregistered email
                                // rather than as a failure.
                                emitEvent(ResetPasswordEvent.ResetPasswordEmailMode(email, isRegistered = false))
                            }
                        }
                    }
                }
                if (result is ApiResult.Failure) {
                    with(result.error) {
                        showLoadingState(false)
                        emitEvent(ResetPasswordEvent.Failure)
                    }
                }
            }
        }
    }

    private fun sendPhoneVerificationCode(email: String, phoneNumber: String) {
        // Only the email and the fixed "sms" channel go into the request.
        val requestBody = ResetPasswordVerificationCodeRequestDto(channelType = "sms", email)
        viewModelScope.launch {
            accountRepository.resetPasswordVerificationCode(requestBody).collect {result ->
                if (result is ApiResult.Success) {
                    with(result.data) {
                        emitEvent(ResetPasswordEvent.ResetPasswordPhoneNumberMode(email, phoneNumber))
                    }
                }
                if (result is ApiResult.Failure) {
                    emitEvent(ResetPasswordEvent.Failure)
                }
                // Runs for every collected result, success or failure, so each emission ends
                // loading.
                showLoadingState(false)
            }
        }
    }

    private fun sendEmailResetRequest(email: String) {
        val emailRequestBody = ResetPasswordByEmailRequestDto(email)
        viewModelScope.launch {
            accountRepository.resetPasswordByEmail(emailRequestBody).collect { result ->
                if (result is ApiResult.Success) {
                    with(result.data) {
                        emitEvent(ResetPasswordEvent.ResetPasswordEmailMode(email, isRegistered = true))
                    }
                }
                if (result is ApiResult.Failure) {
                    emitEvent(ResetPasswordEvent.Failure)
                }

                showLoadingState(false)
            }
        }
    }

    /**
     * Emission is launched because emit suspends. With the default MutableSharedFlow (no replay,
     * no buffer), an event emitted while nothing collects is dropped.
     */
    private fun emitEvent(event: ResetPasswordEvent) {
        viewModelScope.launch {
            _eventFlow.emit(event)
        }
    }

    /**
     * Only EmailChanged is handled. It updates the UI state, and the caller must pass the email
     * into resetPassword.
     */
    fun onEvent(event : ResetPasswordUiEvent) {
        when (event) {
            is ResetPasswordUiEvent.EmailChanged ->
                _uiState.update { it.copy(email = event.email) }
        }
    }

    fun resetPassword(email: String) {
        // The reset request runs inside performActionWithInternetCheck, with the session and
        // connectivity services passed to it.
        performActionWithInternetCheck(appSessionRepository, iNetworkConnectivityService) {
            sendResetPasswordRequest(email)
        }
    }

    /**
     * The mode strings are compared against the mode field of the lookup response.
     */
    enum class ResetPasswordMode(val mode: String) {
        PHONE("PHONE"),
        EMAIL("EMAIL")
    }
}
