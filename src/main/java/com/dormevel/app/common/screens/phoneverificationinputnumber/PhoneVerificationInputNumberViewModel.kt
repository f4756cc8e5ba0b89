/*
 * Drives a phone-number entry screen: each edit revalidates the number as exactly ten characters
 * and prefixes the country code, and a submit, through an internet-check helper, asks the
 * repository to send a verification SMS. Results reach the UI two ways: lasting field and error
 * state through uiState, and one-off loader, success and failure signals through eventFlow. A
 * successful response emits the success event with the unprefixed number. A failed response picks
 * an error statement by matching the server text, and a transport failure raises a session-level
 * error whose retry reruns the send.
 */
package com.dormevel.app.common.screens.phoneverificationinputnumber

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.phoneverification.dto.SendSmsVerificationCodeRequestDto
import com.dormevel.app.data.phoneverification.remote.IPhoneVerificationRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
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
class PhoneVerificationInputNumberViewModel @Inject constructor(
    private val repository: IPhoneVerificationRepository,
    private val localDataSource: ILocalDataSource,
    private val appSessionRepository: IAppSessionRepository,
    private val iNetworkConnectivityService: INetworkConnectivityService
) : ViewModel() {
    /**
     * Every change goes through update, which swaps in a modified copy, so the screen always
     * renders one consistent snapshot.
     */
    private val _uiState = MutableStateFlow(PhoneVerificationInputNumberUiState())
    val uiState: StateFlow<PhoneVerificationInputNumberUiState> = _uiState.asStateFlow()

    /**
     * Created with no replay or buffer, so an event emitted while nothing collects is dropped
     * rather than delivered later.
     */
    private val _events = MutableSharedFlow<PhoneVerificationInputNumberEvent>()
    val eventFlow: SharedFlow<PhoneVerificationInputNumberEvent> = _events.asSharedFlow()

    fun onEvent(event: PhoneVerificationInputNumberUiEvent) {
        when (event) {
            is PhoneVerificationInputNumberUiEvent.PhoneNumberChanged -> {
                // Validation is by length only: "555" sets isError and the error texts and clears
                // isValidNumber, while any ten-character string clears both texts and sets
                // isValidNumber.
                _uiState.update { state ->
                    state.copy(
                        phoneNumber = event.phoneNumber,
                        formattedPhoneNumber = PhoneVerificationInputNumberConstants.COUNTRY_CODE + event.phoneNumber,
                        isError = event.phoneNumber.length != 10,
                        errorStatement = if (event.phoneNumber.length != 10)
                            PhoneVerificationInputNumberConstants.INVALID_NUMBER_ERROR_STATEMENT else "",
                        errorMessage = if (event.phoneNumber.length != 10)
                            PhoneVerificationInputNumberConstants.ERROR_MESSAGE else "",
                        isValidNumber = event.phoneNumber.length == 10
                    )
                }

            }
            is PhoneVerificationInputNumberUiEvent.Submit -> {
                // An empty field is pushed through the change handler with "" so the length rule
                // shows the error instead of sending.
                if (_uiState.value.phoneNumber.isEmpty()) {
                    onEvent(PhoneVerificationInputNumberUiEvent.PhoneNumberChanged(""))
                } else {
                    // submit is passed as a lambda, so the helper, given the session repository
                    // and connectivity service, decides whether it runs.
                    performActionWithInternetCheck(appSessionRepository, iNetworkConnectivityService) { submit() }
                }
            }
            is PhoneVerificationInputNumberUiEvent.PhoneNumberFocusChanged -> {
                // Once the country code is shown it stays visible
                if (!_uiState.value.showCountryCode)
                    _uiState.update { state ->
                        state.copy(
                            showCountryCode = event.isFocused
                        )
                    }
            }
        }
    }

    private fun clearErrors() {
        _uiState.update { state ->
            state.copy(
                isError = false,
                errorStatement = "",
                errorMessage = "",
                isValidNumber = _uiState.value.phoneNumber.length == 10
            )
        }
    }

    private fun submit() {
        // A non-empty number whose length is not ten matches neither branch, so nothing is sent
        // and the error set while typing stays.
        if (!_uiState.value.showCountryCode && _uiState.value.phoneNumber.isEmpty()) {
            _uiState.update { state ->
                state.copy(
                    isError = true,
                    errorMessage = PhoneVerificationInputNumberConstants.ERROR_MESSAGE
                )
            }
        } else if (_uiState.value.phoneNumber.length == 10) {
            // Errors are cleared before the request so an earlier failure text does not linger
            // while loading.
            clearErrors()
            sendSmsCode()
        }
    }

    private fun sendSmsCode() {
        viewModelScope.launch {
            val federatedId = localDataSource.getFederatedId()
            // The request carries formattedPhoneNumber, the country-code-prefixed form, not the
            // raw digits kept in phoneNumber.
            val dto = SendSmsVerificationCodeRequestDto(
                phoneNumber = _uiState.value.formattedPhoneNumber,
                fedId = federatedId
            )
            // Only the failure paths below emit ShowLoader(false); the success path emits just
            // CodeSendSuccess.
            showLoader(true)
            // Results other than Success and Failure are ignored.
            repository.sendSmsVerificationCode(dto).collectLatest { result ->
                when (result) {
                    is ApiResult.Success -> {
                        val response = result.data
                        // orFalse makes a missing flag count as failure.
                        if (response.isCodeSendSuccessful.orFalse())
                            emitCodeSendSuccess()
                        else {
                            // Both texts become empty when null and are trimmed, so showSendError
                            // can fall back from errorMessage to message.
                            onCodeSendFailed(
                                response.errorMessage.orEmpty().trim(),
                                response.message.orEmpty().trim()
                            )
                        }
                    }

                    is ApiResult.Failure -> {
                        sendSessionError()
                    }
                    else -> {}
                }
            }
        }
    }

    private fun onCodeSendFailed(errorMsg: String, msg: String) {
        viewModelScope.launch {
            showLoader(false)
            _events.emit(PhoneVerificationInputNumberEvent.CodeSendFailure)
            showSendError(errorMsg, msg)
        }
    }

    private fun emitCodeSendSuccess() {
        viewModelScope.launch {
            _events.emit(
                PhoneVerificationInputNumberEvent.CodeSendSuccess(
                    _uiState.value.phoneNumber
                )
            )
        }
    }

    private fun sendSessionError() {
        viewModelScope.launch {
            showLoader(false)
            _events.emit(PhoneVerificationInputNumberEvent.CodeSendFailure)
            // The retry lambda calls sendSmsCode directly, skipping the length and internet checks
            // and using whatever number is in state then.
            appSessionRepository.sendAppSessionEvent(
                AppSessionEvent.SomethingWentWrong { sendSmsCode() }
            )
        }
    }

    private fun showSendError(errorMsg: String, msg: String) {
        // Only the server text is lowercased, so the match term must itself be lowercase to match.
        // If errorMsg is non-empty, msg is never checked.
        val isAlreadyLinkedMsg = errorMsg.lowercase(Locale.ROOT)
            .ifEmpty { msg.lowercase(Locale.ROOT) }
            .contains(PhoneVerificationInputNumberConstants.ALREADY_ACCOUNT_MATCH_TERMS)
        // Any failure text without the match term, including two empty texts, yields the
        // not-eligible statement.
        val statement = if (isAlreadyLinkedMsg)
            PhoneVerificationInputNumberConstants.ALREADY_LINKED_WITH_ACCOUNT_ERROR_STATEMENT
        else
            PhoneVerificationInputNumberConstants.NUMBER_NOT_ELIGIBLE_STATEMENT
        _uiState.update { state ->
            state.copy(
                isError = true,
                errorStatement = statement,
                errorMessage = PhoneVerificationInputNumberConstants.ERROR_MESSAGE,
                isValidNumber = false
            )
        }
    }

    /**
     * Runs in its own coroutine, so callers continue without waiting for the event to be emitted.
     */
    private fun showLoader(show: Boolean) {
        viewModelScope.launch {
            _events.emit(PhoneVerificationInputNumberEvent.ShowLoader(show))
        }
    }
}
