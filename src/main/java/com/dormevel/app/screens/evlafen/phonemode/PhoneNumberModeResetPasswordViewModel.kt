/*
 * Drives a password-reset form: it keeps the form in a StateFlow seeded from navigation arguments,
 * and sends one-shot failure events through a SharedFlow. Typed input arrives through onEvent,
 * which stores each field and clears its messages. ChangePasswordBtnClicked runs local validation,
 * then a remote breach check, then the password update, then a login, each step started only from
 * the success branch of the step before. One isLoading flag is shared by all of these requests.
 * After login, navigation goes through the app session repository, not through eventFlow, and
 * getResetPasswordVerificationCode separately asks for an SMS code.
 */
package com.dormevel.app.screens.evlafen.phonemode

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.utils.ValidatePassword
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.data.account.dto.BreachPassword
import com.dormevel.app.data.account.dto.PasswordBreachRequestDto
import com.dormevel.app.data.account.dto.PasswordUpdateRequestDto
import com.dormevel.app.data.account.dto.ResetPasswordVerificationCodeRequestDto
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.screens.home.HomeDestination
import com.dormevel.app.screens.login.LoginDestination
import com.dormevel.app.screens.login.LoginInput
import com.dormevel.app.screens.login.LoginOutput
import com.dormevel.app.screens.login.LoginUseCase
import com.dormevel.app.screens.onboarding.biometric.BiometricRepository
import com.dormevel.app.screens.onboarding.welcome.OnBoardingWelcomeDestination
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

/**
 * Hilt supplies every constructor argument; savedStateHandle is not a property, so it is read only
 * while the fields below are initialised.
 */
@HiltViewModel
class PhoneNumberModeResetPasswordViewModel @Inject constructor(
    private val validatePassword: ValidatePassword,
    private val accountRepository: IServicesShareRepository,
    private val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val appSessionRepository: IAppSessionRepository,
    private val loginUseCase: LoginUseCase,
    private val biometricRepository: BiometricRepository,
    private val iNetworkConnectivityService: INetworkConnectivityService,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing argument becomes an empty string, so phoneNumber and email are never null; this
     * email is the one sent with the password update, while the breach check reads the copy in
     * uiState.
     */
    private val phoneNumber = savedStateHandle.getSavedStateParam<String>("phone_number").orEmpty()

    private val email = savedStateHandle.getSavedStateParam<String>("email").orEmpty()

    /**
     * Defaults to false when the argument is absent; it is only copied into the initial UI state
     * and never read again here.
     */
    private val isPasswordBreached =
        savedStateHandle.getSavedStateParam<Boolean>("is_password_breached") ?: false

    private val _uiState = MutableStateFlow(
        PhoneNumberModeResetPasswordUiState(
            phoneNumber = phoneNumber,
            email = email,
            isPasswordBreached = isPasswordBreached,
        ),
    )

    val uiState: StateFlow<PhoneNumberModeResetPasswordUiState> =
        _uiState.asStateFlow()

    /**
     * Built with no replay and no buffer, so an event emitted while nothing collects eventFlow is
     * dropped.
     */
    private val _eventFlow = MutableSharedFlow<PhoneNumberModeResetPasswordEvent>()
    val eventFlow: SharedFlow<PhoneNumberModeResetPasswordEvent> = _eventFlow.asSharedFlow()

    /**
     * The loading flag is cleared on each emission of the repository flow, whatever the result,
     * and no error is shown for this request.
     */
    fun getResetPasswordVerificationCode(email: String) {
        showLoadingState(true)
        val resetPasswordVerificationCodeRequestDto =
            ResetPasswordVerificationCodeRequestDto(
                channelType = "sms",
                email = email,
            )
        viewModelScope.launch {
            accountRepository.resetPasswordVerificationCode(
                resetPasswordVerificationCodeRequestDto,
            ).collect {
                showLoadingState(false)
            }
        }
    }

    /**
     * All three checks run first because each writes its message into uiState, and the result then
     * only reads those messages. The checks set codeError and passwordError on failure but do not
     * clear them, so a stale error lasts until onEvent clears it on the next edit.
     */
    fun isFormValid(): Boolean {
        checkCodeValidation()
        validatePasswordStrength()
        checkNewPasswordValidation()

        val errors = listOf(
            _uiState.value.codeError,
            _uiState.value.passwordError,
            _uiState.value.passwordErrorStatement,
        )

        // True only when all three messages are empty; passwordSuccessMsg plays no part.
        return errors.all { it.isEmpty() }
    }

    fun checkCodeValidation() {
        val code = _uiState.value.enteredOtpCode

        // Any code not exactly six characters long fails, e.g. "12345" or "1234567"; the
        // characters themselves are not checked, so "abcdef" passes.
        if (code.isEmpty() || code.length != 6) {
            _uiState.update { it.copy(codeError = "Invalid verification code. Please try again.") }
        }
    }

    fun validatePasswordStrength() {
        val password = _uiState.value.password

        // On failure the validator is called again to read errorMessage; on success passwordError
        // is left as it was.
        val result = validatePassword.executeRegistrationPassword(password)

        if (!result.isSuccessful) {
            _uiState.update {
                it.copy(passwordError = validatePassword.executeRegistrationPassword(password).errorMessage)
            }
        }
    }

    /**
     * Used when the breach service reports the password as breached; it blanks the success text so
     * the two messages never show together.
     */
    private fun showNotSecureError() {
        _uiState.value = _uiState.value.copy(
            passwordError = "Please enter a Password, 8-64 characters in length. Enter a phrase you will remember.",
            passwordErrorStatement = "The password you entered is not secure.",
            passwordSuccessMsg = "",
        )
    }

    private fun showPasswordSecureMessage() {
        _uiState.value = _uiState.value.copy(
            passwordError = "",
            passwordErrorStatement = "",
            passwordSuccessMsg = "Your password is secure. You are all set.",
        )
    }

    /**
     * The breach check starts only if local validation passes; otherwise the messages written by
     * isFormValid are what the screen shows.
     */
    private fun submitIfValid() {
        if (isFormValid()) {
            viewModelScope.launch {
                checkPasswordBreached()
            }
        }
    }

    /**
     * Asks for the profile call and turns off the login's own breach call; the breach check
     * already ran before the update.
     */
    private fun performLogin(email: String, password: String) {
        viewModelScope.launch {
            loginUseCase(
                LoginInput(
                    email = email,
                    password = password,
                    makeUserProfileApiCall = true,
                    makePasswordBreachCall = false,
                ),
            ).collectLatest { result ->
                showLoadingState(false)
                // Only LoginSuccess moves forward; any other LoginOutput sends the user to the
                // login route, and the password has already been changed by this point.
                when (result) {
                    LoginOutput.LoginSuccess -> {
                        // Users who have not finished onboarding go to the welcome route with no
                        // biometrics step; the rest have biometrics checked with the new
                        // credentials, then go home.
                        if (!sharedPreferencesRepository.isOnBoardingCompleted()) {
                            appSessionRepository.sendAppSessionEvent(
                                AppSessionEvent.LoginSuccess(OnBoardingWelcomeDestination.createNavigationRoute(true)),
                            )
                        } else {
                            biometricRepository.checkAndSaveBiometrics(email, password)
                            appSessionRepository.sendAppSessionEvent(
                                AppSessionEvent.LoginSuccess(HomeDestination.createNavigationRoute(true)),
                            )
                        }
                    }

                    else -> {
                        appSessionRepository.sendAppSessionEvent(
                            AppSessionEvent.NextDestination(
                                LoginDestination.createNavigationRoute(true),
                            ),
                        )
                    }
                }
            }
        }
    }

    /**
     * Branches on the nullable flag: true shows the not-secure messages, false goes on to the
     * update. A null flag matches neither branch, so nothing changes and the loading flag set by
     * checkPasswordBreached stays on.
     */
    fun handleBreachResult(breach: BreachPassword) {
        if (breach.breach == true) {
            showLoadingState(false)
            // Password is already breached
            showNotSecureError()
        } else if (breach.breach == false) {
            showPasswordSecureMessage()
            // Loading stays on through the update and the login until the login result clears it
            // in performLogin.
            showLoadingState(true)

            viewModelScope.launch {
                // The code and password come from the current UI state; email comes from the
                // navigation argument, not uiState.
                val dto = PasswordUpdateRequestDto(
                    email = email,
                    verificationCode = _uiState.value.enteredOtpCode,
                    password = _uiState.value.password,
                )

                accountRepository.updatePassword(
                    passwordUpdateRequestDto = dto,
                ).collectLatest { passwordUpdateResponse ->
                    if (passwordUpdateResponse is ApiResult.Success) {
                        // Only "SUCCESS" and "FAILURE" are handled; any other status leaves
                        // loading on and emits no event.
                        when (passwordUpdateResponse.data.status) {
                            "SUCCESS" -> {
                                performLogin(
                                    dto.email.orEmpty(),
                                    dto.password.orEmpty(),
                                )
                            }
                            "FAILURE" -> {
                                // For these two messages the entered code is wiped and codeError
                                // set, so a new code must be typed; other failure messages leave
                                // the fields as they are.
                                if (passwordUpdateResponse.data.message == "UNABLE_TO_VERIFY_CODE" ||
                                    passwordUpdateResponse.data.message == "INVALID_VERIFICATION_CODE"
                                ) {
                                    _uiState.update {
                                        it.copy(
                                            enteredOtpCode = "",
                                            codeError = "Invalid verification code. Please try again.",
                                        )
                                    }
                                }
                                // Every FAILURE status ends loading and emits
                                // PasswordChangedFailure with true; an ApiResult.Failure below
                                // emits it with its default argument instead.
                                showLoadingState(false)
                                emitEvent(PhoneNumberModeResetPasswordEvent.PasswordChangedFailure(true))
                            }
                        }
                    }
                    if (passwordUpdateResponse is ApiResult.Failure) {
                        showLoadingState(false)
                        emitEvent(PhoneNumberModeResetPasswordEvent.PasswordChangedFailure())
                    }
                }
            }
        }
    }

    /**
     * Sends the email and password held in uiState. Only a Success goes on, through
     * handleBreachResult; a Failure just ends loading, with no message or event.
     */
    fun checkPasswordBreached() {
        viewModelScope.launch {
            showLoadingState(true)
            val dto = PasswordBreachRequestDto.createPasswordBreachRequestDto(
                email = _uiState.value.email,
                password = _uiState.value.password,
            )

            accountRepository.checkPasswordBreached(
                passwordBreachRequestDto = dto,
            ).collectLatest { result ->
                if (result is ApiResult.Success) {
                    handleBreachResult(result.data)
                }
                if (result is ApiResult.Failure) {
                    showLoadingState(false)
                    // We don't  handle specific failure
                }
            }
        }
    }

    /**
     * Reads the raw fields only and writes no messages. Example: code "123456" with password and
     * re-entry both "abc12345" gives true; a seven-character password, or a re-entry of
     * "abc1234X", gives false.
     */
    fun isChangePasswordBtnEnabled(): Boolean {
        val code = _uiState.value.enteredOtpCode
        val password = _uiState.value.password
        val reEnteredPassword = _uiState.value.reEnteredPassword

        val isCodeValid = code.isNotEmpty() && code.length == 6
        val isPasswordMatching = password.isNotEmpty() && password == reEnteredPassword
        // Only length is tested here; the validator's rules run later, in isFormValid.
        val isLengthValid = password.length >= 8

        return isCodeValid && isPasswordMatching && isLengthValid
    }

    /**
     * The success message is set only when both entries pass the validator and are equal. In every
     * other case only passwordErrorStatement is cleared, so passwordError keeps what
     * validatePasswordStrength wrote just before it in isFormValid.
     */
    fun checkNewPasswordValidation() {
        val password = _uiState.value.password
        val reEnteredPassword = _uiState.value.reEnteredPassword

        val firstPasswordStrengthCheck = validatePassword.executeRegistrationPassword(password)
        val secondPasswordStrengthCheck = validatePassword.executeRegistrationPassword(reEnteredPassword)

        if (firstPasswordStrengthCheck.isSuccessful && secondPasswordStrengthCheck.isSuccessful && password == reEnteredPassword) {
            _uiState.update {
                it.copy(
                    passwordError = "",
                    passwordErrorStatement = "",
                    passwordSuccessMsg = validatePassword.executeRegistrationPassword(password).confirmationMsg,
                )
            }
        } else {
            _uiState.update {
                it.copy(
                    passwordErrorStatement = "",
                )
            }
        }
    }

    /**
     * Each edit clears the messages tied to its field; CodeChanged is the only place codeError
     * goes back to empty.
     */
    fun onEvent(event: PhoneNumberModeResetPasswordUiEvent) {
        when (event) {
            is PhoneNumberModeResetPasswordUiEvent.CodeChanged -> {
                _uiState.update { it.copy(enteredOtpCode = event.code, codeError = "") }
            }

            is PhoneNumberModeResetPasswordUiEvent.ChangePasswordBtnClicked -> {
                // submitIfValid is the lambda handed to performActionWithInternetCheck with the
                // session repository and connectivity service, so validation and submission start
                // only if that helper invokes it.
                performActionWithInternetCheck(
                    appSessionRepository,
                    iNetworkConnectivityService,
                ) {
                    submitIfValid()
                }
            }

            is PhoneNumberModeResetPasswordUiEvent.PasswordChanged -> {
                _uiState.update {
                    it.copy(
                        password = event.password,
                        passwordError = "",
                        passwordErrorStatement = "",
                        passwordSuccessMsg = "",
                    )
                }
            }

            is PhoneNumberModeResetPasswordUiEvent.ReEnteredPasswordChanged -> {
                // Unlike PasswordChanged, this keeps passwordError and clears only the statement
                // and success messages.
                _uiState.update {
                    it.copy(
                        reEnteredPassword = event.reEnteredPassword,
                        passwordErrorStatement = "",
                        passwordSuccessMsg = "",
                    )
                }
            }
        }
    }

    /**
     * The one flag shared by the code request, breach check, update and login; each step sets it,
     * so the order of these calls decides what the screen shows.
     */
    fun showLoadingState(isLoading: Boolean) {
        _uiState.value = _uiState.value.copy(isLoading = isLoading)
    }

    /**
     * Emission is launched in viewModelScope, so callers inside flow collectors do not suspend on
     * it.
     */
    fun emitEvent(event: PhoneNumberModeResetPasswordEvent) {
        viewModelScope.launch {
            _eventFlow.emit(event)
        }
    }
}
