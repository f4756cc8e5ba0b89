/*
 * Runs the screen where a user enters an SMS code sent to their phone, and resends that code on
 * request. initialize must be called first: it stores the number with the country code in uiState
 * and keeps the bare number for the success event. onEvent takes code edits, submit and resend.
 * Submit and resend go through performActionWithInternetCheck to the repository, keyed by fedId.
 * Each result updates uiState for lasting state and emits one-shot events on eventFlow for the
 * loader, dialogs and verification outcome.
 */
package com.dormevel.app.common.screens.phoneverificationverifycode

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
import com.dormevel.app.data.phoneverification.dto.VerifyPhoneNumberWithSmsRequestDto
import com.dormevel.app.data.phoneverification.remote.IPhoneVerificationRepository
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository
import com.dormevel.app.data.rewards.model.RewardsStatus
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
import unnamed.AdobeAnalyticsManager

/**
 * securedPreferencesRepository is a constructor parameter, not a property, so it is read only
 * once, to set fedId.
 */
@HiltViewModel
class PhoneVerificationVerifyCodeViewModel @Inject constructor(
    private val repository: IPhoneVerificationRepository,
    private val localDataSource: ILocalDataSource,
    private val appSessionRepository: IAppSessionRepository,
    private val iNetworkConnectivityService: INetworkConnectivityService,
    securedPreferencesRepository: ISecuredPreferencesRepository,
) : ViewModel() {
    private val mutableUiState = MutableStateFlow(PhoneVerificationVerifyCodeUiState())
    val uiState: StateFlow<PhoneVerificationVerifyCodeUiState> = mutableUiState.asStateFlow()

    /**
     * This uses the default MutableSharedFlow with no replay, so any event emitted while nothing
     * is collecting is dropped rather than delivered later.
     */
    private val mutableEventFlow = MutableSharedFlow<PhoneVerificationVerifyCodeEvent>()
    val eventFlow: SharedFlow<PhoneVerificationVerifyCodeEvent> = mutableEventFlow.asSharedFlow()

    /**
     * This is read once at construction. If it is null, sendVerificationCode and verifyCode do
     * nothing: there is no loader, no request and no event.
     */
    val fedId: String? = securedPreferencesRepository.getString("federated_id")
    /**
     * initialize sets this, and handleVerificationSuccess sends it back without the country-code
     * prefix.
     */
    var phoneNumberWithoutCountryCode: String = ""

    /**
     * The emit runs in its own launched coroutine, so non-suspending code and collector lambdas
     * can call this.
     */
    private fun showLoader(show: Boolean) {
        viewModelScope.launch {
            mutableEventFlow.emit(PhoneVerificationVerifyCodeEvent.ShowLoader(show))
        }
    }

    private fun sendVerificationCode() {
        viewModelScope.launch {
            // The phone number is read from state on each call, so a retry picks up the current
            // value.
            val number = mutableUiState.value.phoneNumber
            fedId?.let {
                showLoader(true)
                repository
                    .sendSmsVerificationCode(
                        SendSmsVerificationCodeRequestDto(
                            phoneNumber = number,
                            fedId = it,
                        ),
                    ).collectLatest { result ->
                        showLoader(false)

                        if (result is ApiResult.Success) {
                            // Only a flag that resolves to true counts as a successful send. Any
                            // other value shows the failure dialog.
                            if (result.data.isCodeSendSuccessful.orFalse()) {
                                showResendSuccess()
                            } else {
                                showResendFailure()
                            }
                            return@collectLatest
                        }
                        if (result is ApiResult.Failure) {
                            // The retry lambda calls sendVerificationCode again, so a new request
                            // is built from the state at that moment.
                            appSessionRepository.sendAppSessionEvent(
                                AppSessionEvent.SomethingWentWrong {
                                    sendVerificationCode()
                                },
                            )
                        }
                    }
            }
        }
    }

    private fun showErrorStatement() {
        // A later CodeChange event clears this statement.
        mutableUiState.update { it.copy(errorStatement = PhoneVerificationVerifyCodeConstants.ERROR_STATEMENT) }
    }

    private fun showResendSuccess() {
        viewModelScope.launch {
            mutableUiState.update {
                // dialogMessage is set in state before ShowDialog is emitted, so the dialog reads
                // the new text when it opens.
                it.copy(dialogMessage = PhoneVerificationVerifyCodeConstants.RESEND_SUCCESS_MESSAGE)
            }
            mutableEventFlow.emit(PhoneVerificationVerifyCodeEvent.ShowDialog)
        }
    }

    private fun showResendFailure() {
        viewModelScope.launch {
            mutableUiState.update {
                // The state is updated before the dialog event, for the same reason as in
                // showResendSuccess.
                it.copy(dialogMessage = PhoneVerificationVerifyCodeConstants.RESEND_FAILURE_MESSAGE)
            }
            mutableEventFlow.emit(PhoneVerificationVerifyCodeEvent.ShowDialog)
        }
    }

    private fun verifyCode() {
        viewModelScope.launch {
            fedId?.let {
                showLoader(true)
                repository
                    .verifyPhoneNumberWithSms(
                        VerifyPhoneNumberWithSmsRequestDto(
                            phoneNumber = mutableUiState.value.phoneNumber,
                            fedId = it,
                            code = mutableUiState.value.code,
                        ),
                    ).collectLatest { result ->

                        if (result is ApiResult.Success) {
                            // A successful response that is not marked verified means the code was
                            // rejected. This is handled apart from transport or server failures.
                            if (result.data.isVerified.orFalse()) {
                                handleVerificationSuccess()
                            } else {
                                handleVerificationFailure()
                            }
                            return@collectLatest
                        }
                        if (result is ApiResult.Failure) {
                            handleVerificationError()
                        }
                    }
            }
        }
    }

    /**
     * An empty number leaves uiState as it is, but it still overwrites
     * phoneNumberWithoutCountryCode with "". For example, "0123456789" becomes COUNTRY_CODE
     * followed by "0123456789", and the masked number becomes "6789". takeLast returns the whole
     * string when it has fewer than four characters.
     */
    fun initialize(phoneNumber: String) {
        // We need to make the phone number variable which includes the country code for verify code API
        phoneNumberWithoutCountryCode = phoneNumber

        if (phoneNumber.isNotEmpty()) {
            mutableUiState.update {
                it.copy(
                    phoneNumber = PhoneVerificationVerifyCodeConstants.COUNTRY_CODE.plus(phoneNumber),
                    maskedNumber = phoneNumber.takeLast(4),
                )
            }
        }
    }

    /**
     * This handles an ApiResult.Failure. The screen gets CodeVerificationFailure, and the app
     * session gets a retry that reruns verifyCode with whatever code is in state then.
     */
    private fun handleVerificationError() {
        viewModelScope.launch {
            showLoader(false)
            mutableEventFlow.emit(PhoneVerificationVerifyCodeEvent.CodeVerificationFailure)
            appSessionRepository.sendAppSessionEvent(
                AppSessionEvent.SomethingWentWrong {
                    verifyCode()
                },
            )
        }
    }

    /**
     * This handles a rejected code. It emits the failure event and sets the inline error
     * statement, which the next code edit clears.
     */
    private fun handleVerificationFailure() {
        viewModelScope.launch {
            showLoader(false)
            mutableEventFlow.emit(PhoneVerificationVerifyCodeEvent.CodeVerificationFailure)
            showErrorStatement()
        }
    }

    private fun handleVerificationSuccess() {
        viewModelScope.launch {
            // Set Rewards status to Phone Verified and then save it
            val status =
                localDataSource
                    .getRewardsStatus()
                    ?: RewardsStatus()

            val newStatus = status.copy(phoneVerified = true)
            // Determine rewards is opted in adobe tracking
            AdobeAnalyticsManager.setRewardsOptedInProperty(newStatus.isRewardsOpted)
            // The status is saved before the success event is emitted, so anything reacting to the
            // event can read the saved status.
            localDataSource.saveRewardsStatus(newStatus)
            mutableEventFlow.emit(
                PhoneVerificationVerifyCodeEvent.CodeVerificationSuccess(
                    phoneNumberWithoutCountryCode,
                ),
            )
        }
    }

    fun onEvent(event: PhoneVerificationVerifyCodeUiEvent) {
        when (event) {
            is PhoneVerificationVerifyCodeUiEvent.CodeChange -> {
                // Any edit clears both the length error and the rejected-code statement.
                mutableUiState.update {
                    it.copy(
                        code = event.code,
                        errorMessage = "",
                        errorStatement = "",
                    )
                }
            }

            is PhoneVerificationVerifyCodeUiEvent.Submit -> {
                // Only the length is checked, not the content. For example, "12345" or "1234567"
                // sets ERROR_MESSAGE and sends no request, while any six characters pass.
                if (mutableUiState.value.code.length == 6) {
                    mutableUiState.update {
                        it.copy(errorMessage = "")
                    }
                    // The request is made only through this helper. The stale error message is
                    // already cleared before it runs.
                    performActionWithInternetCheck(
                        appSessionRepository,
                        iNetworkConnectivityService,
                    ) { verifyCode() }
                    return
                }
                mutableUiState.update {
                    it.copy(
                        errorMessage = PhoneVerificationVerifyCodeConstants.ERROR_MESSAGE,
                    )
                }
            }
            is PhoneVerificationVerifyCodeUiEvent.ResendVerificationCode ->
                performActionWithInternetCheck(appSessionRepository, iNetworkConnectivityService) {
                    // Resending reuses the phone number stored by initialize and shows a success
                    // or failure dialog when the result comes back.
                    sendVerificationCode()
                }
        }
    }
}
