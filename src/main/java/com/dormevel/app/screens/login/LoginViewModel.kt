/*
 * Drives the login screen by holding form input and validation results in one state flow, running
 * the login use case and turning each result into a state change, a one-shot screen event or an
 * app-session event such as navigation or a dialog. The UI sends input through onEvent, and a
 * Submit only reaches the use case after an internet check and local form validation both pass.
 * The preference-backed biometric flag is kept in the same state from init onward, so every state
 * writer goes through copy or update on that single flow. Failed attempts are counted in that
 * state, and the count goes back to zero once it reaches three.
 */
package com.dormevel.app.screens.login

import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.analytics.pipeSeperatorString
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.meltatec.MeltaTecActivityType
import com.dormevel.app.common.core.meltatec.MeltaTecPageContext
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.common.core.utils.CrashlyticsManager
import com.dormevel.app.common.core.utils.LoginType
import com.dormevel.app.common.core.utils.ValidateEmail
import com.dormevel.app.common.core.utils.ValidatePassword
import com.dormevel.app.common.core.utils.ValidationResult
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.data.splunk.util.SplunkLogger
import com.dormevel.app.screens.home.HomeDestination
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
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val emailValidator: ValidateEmail,
    private val passwordValidator: ValidatePassword,
    private val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val appSessionRepository: IAppSessionRepository,
    private val biometricRepository: BiometricRepository,
    private val loginUseCase: LoginUseCase,
    private val meltaTecSdkManager: MeltaTecSdkManager,
    private val loginAnalytics: LoginAnalytics,
    private val networkConnectivityService: INetworkConnectivityService,
    private val crashlyticsManager: CrashlyticsManager,
    private val splunkLogger: SplunkLogger,
    savedStateHandle: SavedStateHandle
) : ViewModel(),
    DefaultLifecycleObserver {

    /**
     * Read once from the saved navigation arguments; if the key is missing, the value is false.
     */
    val showSnackBar: Boolean =
        savedStateHandle.getSavedStateParam("show_snackbar") ?: false

    /**
     * Only used to seed the first state below, so a later change to the saved argument has no
     * effect on an existing instance.
     */
    private val showBackButton: Boolean =
        savedStateHandle.getSavedStateParam("show_back_button") ?: false

    private val _uiState = MutableStateFlow(LoginUiState(isBackButtonRequired = showBackButton))

    val uiState: StateFlow<LoginUiState> = _uiState.asStateFlow()

    /**
     * No replay or buffer is set, so emit suspends until current collectors take the event, and an
     * event emitted with no collector is dropped.
     */
    private val _eventFlow = MutableSharedFlow<LoginEvent>()

    val eventFlow: SharedFlow<LoginEvent> = _eventFlow.asSharedFlow()

    init {
        viewModelScope.launch {
            // Runs for the ViewModel's whole life: repeated equal values are skipped, and a null
            // preference is treated as disabled.
            sharedPreferencesRepository
                .getBooleanAsFlow(SharedPrefKeys.isAppBiometricEnabled)
                .distinctUntilChanged()
                .collectLatest {
                    setBiometricEnabledState(it ?: false)
                }
        }
    }

    private fun disableBiometricAuth() {
        viewModelScope.launch {
            biometricRepository.disableBiometricAuth()
        }
    }

    /**
     * Validation runs first, and the biometric check and the login call only happen when both
     * fields pass.
     */
    private fun submitLogin() {
        LoginAnalytics.manualLoginBtnClick()
        if (validateForm()) {
            // Launched in its own coroutine, so the biometric email comparison runs alongside the
            // login request started on the next line rather than before it.
            disableBiometricIfEmailChanged()
            login(
                email = uiState.value.email,
                password = uiState.value.password,
                isBiometricLogin = false
            )
        }
    }

    /**
     * Both branches report LoginSuccess and differ only in the route, which is home once
     * onboarding is marked complete and the onboarding welcome screen otherwise.
     */
    private fun navigateToOnboardingOrHome() {
        viewModelScope.launch {
            if (sharedPreferencesRepository.isOnBoardingCompleted()) {
                appSessionRepository.sendAppSessionEvent(
                    AppSessionEvent.LoginSuccess(HomeDestination.createNavigationRoute())
                )
            } else {
                appSessionRepository.sendAppSessionEvent(
                    AppSessionEvent.LoginSuccess(OnBoardingWelcomeDestination.createNavigationRoute())
                )
            }
        }
    }

    private fun showLoadingState(isLoading: Boolean) {
        _uiState.update { currentState ->
            currentState.copy(
                isLoading = isLoading
            )
        }
    }

    private fun disableBiometricIfEmailChanged() {
        viewModelScope.launch {
            val biometricEmail = biometricRepository.getEmailFromSecuredPreferences()
            // Biometric credentials are dropped only when a stored email exists and differs from
            // the email now typed; an empty or missing stored email leaves them in place.
            if (biometricEmail.isNotNullOrEmpty() && biometricEmail != uiState.value.email) {
                biometricRepository.disableBiometricAuth()
            }
        }
    }

    private fun emailErrorMessage(
        hasError: Boolean,
        emailResult: ValidationResult
    ) = if (hasError) emailResult.errorMessage else ""

    /**
     * Inside validateForm hasError is always true, so the result is null for a valid password and
     * the validator's message for an invalid one.
     */
    private fun passwordErrorMessage(
        hasError: Boolean,
        passwordResult: ValidationResult
    ) = if (hasError) {
        if (passwordResult.isSuccessful) {
            null
        } else {
            passwordResult.errorMessage
        }
    } else {
        ""
    }

    /**
     * Joins the current field errors for analytics with the shared pipe-separator helper.
     */
    private fun combinedErrorMessage() = listOf(uiState.value.emailError, uiState.value.passwordError).pipeSeperatorString()

    private fun currentErrorMessage() = uiState.value.errorMsg.orEmpty()

    private fun handleLoginError(
        error: ErrorEntity,
        isBiometricLogin: Boolean,
        onRetry: () -> Unit
    ) {
        viewModelScope.launch {
            when (error) {
                is ErrorEntity.GenericError -> {
                    // Every generic error first shows the default "not recognized" message,
                    // whatever its status code.
                    showErrorMessage()
                    when (error.statusCode) {
                        // A 401 counts as a wrong credential. For example, three 401s in a row
                        // move the count 0→1→2→3, and checkAttemptLimit then fires at 3. A
                        // biometric 401 also clears the stored biometric login.
                        401 -> {
                            if (isBiometricLogin) {
                                disableBiometricAuth()
                            }
                            setLoginAttemptCount(uiState.value.loginAttemptCount + 1)
                            checkAttemptLimit()
                        }
                        else -> {
                            // Any other status code opens the shared error dialog, and its retry
                            // action repeats the same login call.
                            appSessionRepository.sendAppSessionEvent(
                                AppSessionEvent.SomethingWentWrong { onRetry() }
                            )
                        }
                    }
                }
                is ErrorEntity.Network -> {
                    // This handles a network error carried inside a LoginFailure; the separate
                    // NetworkError output is handled in login.
                    appSessionRepository.sendAppSessionEvent(AppSessionEvent.NetworkDialog)
                }
            }
        }
    }

    private fun logLoginError(
        loginMethod: LoginMethod,
        loginOutput: LoginOutput?
    ) {
        // Builds the error type text for analytics. For example, a generic 401 with no body gives
        // "Generic Error Code: 401 | Body: null | Msg: …", because toString on a null body yields
        // "null". A failure that is not generic falls back through orZero and orEmpty.
        val errorMessageType = when (loginOutput) {
            is LoginOutput.LoginFailure -> {
                val errorEntity = loginOutput.errorEntity as? ErrorEntity.GenericError
                val errorCode = errorEntity?.statusCode.orZero()
                val errorBody = errorEntity?.body.toString()
                val errorMessage = errorEntity?.msg.orEmpty()
                "Generic Error Code: $errorCode | Body: $errorBody | Msg: $errorMessage"
            }
            LoginOutput.NetworkError -> "Network Error"
            LoginOutput.OktaLocked -> "Okta Locked"
            LoginOutput.PasswordBreached -> "Password Breached"
            LoginOutput.MeltaTecSecurityFailure -> "MeltaTec Failure"
            LoginOutput.PasswordLessLogin -> "PasswordLess Login"
            is LoginOutput.ImpervaFailure -> "Imperva Failure ${loginOutput.text}"
            else -> ""
        }
        // Sends both the banner message and the joined field errors as they are at call time,
        // which is after the matching branch in login has already updated them.
        loginAnalytics.loginError(
            loginMethod,
            errorMessageType,
            currentErrorMessage(),
            combinedErrorMessage()
        )
    }

    private fun login(email: String, password: String, isBiometricLogin: Boolean) {
        // Only the method label differs between the two paths; both paths send the same use-case
        // input, with all three extra checks turned on.
        val loginMethod = if (isBiometricLogin) LoginMethod.BIOMETRICS else LoginMethod.MANUAL
        crashlyticsManager.setLoginType(
            if (isBiometricLogin)
                LoginType.Biometrics
            else
                LoginType.Manual
        )

        viewModelScope.launch {
            showLoadingState(true)
            Log.e("LoginViewModel", "invokeLoginUseCase")
            // The use case returns a flow. collectLatest cancels the handling of an earlier result
            // when a newer one arrives, and each result hides the loading indicator before it is
            // handled.
            loginUseCase(
                LoginInput(
                    email,
                    password,
                    makeMeltaTecSecurityCall = true,
                    makeUserProfileApiCall = true,
                    makePasswordBreachCall =
                    true
                )
            ).collectLatest {
                showLoadingState(false)
                when (it) {
                    is LoginOutput.LoginFailure -> {
                        Log.e("LoginViewModel", "LoginFailure ${it.errorEntity}")
                        // The retry lambda captures the original credentials and method, so a
                        // retry repeats this exact attempt even if the fields have been edited
                        // since.
                        handleLoginError(it.errorEntity, isBiometricLogin) {
                            login(
                                email = email,
                                password = password,
                                isBiometricLogin = isBiometricLogin
                            )
                        }
                    }
                    LoginOutput.LoginSuccess -> {
                        Log.e("LoginViewModel", "LoginSuccess")
                        loginAnalytics.loginSuccess(isBiometricLogin)
                        navigateToOnboardingOrHome()
                    }
                    LoginOutput.NetworkError -> {
                        Log.e("LoginViewModel", "NetworkError")
                        appSessionRepository.sendAppSessionEvent(AppSessionEvent.NetworkDialog)
                    }
                    LoginOutput.OktaLocked -> {
                        Log.e("LoginViewModel", "OktaLocked")
                        emitEvent(LoginEvent.OktaLocked)
                    }
                    LoginOutput.PasswordBreached -> {
                        Log.e("LoginViewModel", "PasswordBreached")
                        emitEvent(LoginEvent.PasswordBreached)
                    }
                    LoginOutput.MeltaTecSecurityFailure -> {
                        Log.e("LoginViewModel", "MeltaTecSecurityFailure")
                        emitEvent(LoginEvent.MeltaTecSecurityFailure)
                    }
                    // Turns biometric login off in the state and in storage, then switches the
                    // screen to the password-less flow.
                    LoginOutput.PasswordLessLogin -> {
                        Log.e("LoginViewModel", "PasswordLessLogin")
                        setBiometricEnabledState(false)
                        disableBiometricAuth()
                        showPasswordLessLogin(true)
                    }
                    is LoginOutput.ImpervaFailure -> {
                        Log.e("LoginViewModel", "ImpervaFailure ${it.text}")
                        // Only this outcome is also sent to Splunk. The user sees a fixed
                        // unavailable message in place of the default credential text.
                        splunkLogger.loginImpervaFailure(it.text, isBiometricLogin)
                        showErrorMessage(
                            "Login is currently unavailable, please try again later. If you continue to experience issues, please call us on 1-800-555-0199."
                        )
                    }
                }
                // Every outcome except success is logged as an error, including outcomes that are
                // not failures, such as password-less login.
                if (it !is LoginOutput.LoginSuccess) {
                    logLoginError(
                        loginMethod,
                        it
                    )
                }
            }
        }
    }

    private fun resetAttemptCount() {
        setLoginAttemptCount(0)
    }

    /**
     * Clears loading before the event goes out, so a screen reacting to the event never finds the
     * spinner still showing.
     */
    private fun emitEvent(event: LoginEvent) {
        viewModelScope.launch {
            showLoadingState(false)
            _eventFlow.emit(event)
        }
    }

    private fun checkAttemptLimit() {
        viewModelScope.launch {
            // Fires only at exactly three, so the count must be reset after each limit event for
            // the next three failures to trigger again.
            if (_uiState.value.loginAttemptCount == 3) {
                // apply runs once emit has returned, so the count is reset only after collectors
                // have taken the event.
                _eventFlow.emit(LoginEvent.ThreeIncorrectAttempt).apply {
                    resetAttemptCount()
                }
            }
        }
    }

    fun onEvent(event: LoginUiEvent) {
        when (event) {
            is LoginUiEvent.BiometricLogin -> {
                LoginAnalytics.biometricBtnClick()
                // Biometric login skips form validation and the internet check and uses the
                // credentials saved in secured preferences.
                login(
                    email = biometricRepository.getEmailFromSecuredPreferences(),
                    password = biometricRepository.getPasswordFromSecuredPreferences(),
                    isBiometricLogin = true
                )
            }
            is LoginUiEvent.EmailChanged -> {
                // Editing the email clears its field error and the banner, so stale messages
                // disappear as soon as the user types.
                _uiState.value = _uiState.value.copy(
                    email = event.email,
                    emailError = null,
                    errorMsg = null,
                    isGenericError = false
                )
            }
            is LoginUiEvent.EmailFocusChanged -> {
                // Validates the text carried by the event rather than the stored email, and sets
                // both the field error and the banner statement from the result.
                val emailResult = emailValidator.execute(event.email)

                _uiState.value = _uiState.value.copy(
                    emailError = emailResult.errorMessage,
                    errorMsg = emailResult.errorStatement
                )

            }
            is LoginUiEvent.NextClicked -> {
                // Validates the stored email, calling the validator once for the message and once
                // for the statement.
                _uiState.value = _uiState.value.copy(
                    emailError = emailValidator.execute(uiState.value.email).errorMessage,
                    errorMsg = emailValidator.execute(uiState.value.email).errorStatement
                )
            }
            is LoginUiEvent.PasswordChanged -> {
                _uiState.value = _uiState.value.copy(
                    password = event.password,
                    passwordError = null,
                    errorMsg = null,
                    isGenericError = false
                )
            }
            is LoginUiEvent.PasswordFocusChanged -> {
                // Only the password validation message is used here. The generic-error flag is
                // true exactly when that message is non-empty, and the banner text is left
                // unchanged.
                val passwordResult = passwordValidator.executeLoginPassword(event.password)
                _uiState.value = _uiState.value.copy(
                    passwordError = passwordResult.errorMessage,
                    isGenericError = passwordResult.errorMessage.isNotNullOrEmpty()
                )
            }
            is LoginUiEvent.Submit -> {
                // Submit reaches submitLogin only through this helper, which takes the session
                // repository and connectivity service.
                performActionWithInternetCheck(
                    appSessionRepository,
                    networkConnectivityService
                ) {
                    submitLogin()
                }
            }
        }
    }

    /**
     * Runs on every resume, so the MeltaTec session id and page context are set to login again
     * when returning to this screen.
     */
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        meltaTecSdkManager.updateCsid(meltaTecSdkManager.getCsid(MeltaTecActivityType.LOGIN.activityType))
        meltaTecSdkManager.changeContext(MeltaTecPageContext.LOGIN.pageName)
    }

    private fun showErrorMessage(
        error: String = ""
    ) {
        // An empty argument selects the default credential message, so callers with no text pass
        // nothing.
        val errorMsg = error.ifEmpty {
            "Your registered account information was not recognized. Please enter your email and password again."
        }
        _uiState.update { currentState ->
            currentState.copy(
                errorMsg = errorMsg,
                isGenericError = true
            )
        }
    }

    private fun setBiometricEnabledState(isEnabled: Boolean) {
        // Launched rather than applied in place, so the flag changes when the coroutine runs and
        // not before this call returns.
        viewModelScope.launch {
            _uiState.update { currentState ->
                currentState.copy(
                    isBiometricLoginEnabled = isEnabled
                )
            }
        }
    }

    private fun setLoginAttemptCount(attemptCount: Int) {
        // Also launched, so checkAttemptLimit, launched just after in handleLoginError, reads the
        // count only once this update has run.
        viewModelScope.launch {
            _uiState.update { currentState ->
                currentState.copy(
                    loginAttemptCount = attemptCount
                )
            }
        }
    }

    /**
     * Public so the screen can also turn the password-less view on or off directly.
     */
    fun showPasswordLessLogin(showPasswordLessLogin: Boolean) {
        _uiState.update {
            it.copy(
                showPasswordLessLogin = showPasswordLessLogin
            )
        }
    }

    private fun validateForm(): Boolean {
        val emailResult = emailValidator.execute(uiState.value.email)
        val passwordResult = passwordValidator.executeLoginPassword(uiState.value.password)

        // Both fields are always validated, so a single submit can show errors on both at once.
        val hasError = listOf(
            emailResult,
            passwordResult
        ).any {
            !it.isSuccessful
        }

        if (hasError) {
            val emailErrorMessage = emailErrorMessage(hasError, emailResult)
            val passwordErrorMessage = passwordErrorMessage(hasError, passwordResult)
            val emailMessage = emailResult.errorStatement
            // When any check fails, both field messages are written. The banner always comes from
            // the email statement, even when only the password failed, and on success the earlier
            // errors are left untouched.
            _uiState.value = _uiState.value.copy(
                emailError = emailErrorMessage,
                passwordError = passwordErrorMessage,
                errorMsg = emailMessage
            )
        }

        return !hasError
    }
}
