/*
 * Drives the account registration screen: UI events update one RegisterUiState held in a
 * StateFlow, re-running the matching validator on each change, while one-shot outcomes go out
 * through a SharedFlow of RegisterEvent. RegisterClicked only emits FormValidation. The breach
 * check and submission start when checkPasswordBreached is called. That method trims the password
 * and queries the breach service. If the password is not breached and the connectivity helper
 * allows it, the registration is sent after the MeltaTec use case emits. A successful response
 * triggers a login with the same credentials, and the login outcome is routed as a navigation
 * event through the app session repository, while error paths clear the loader and either write a
 * message into state or emit an event.
 */
package com.dormevel.app.screens.register

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dormevel.app.appsflyer.AppsFlyerEventManager
import com.dormevel.app.appsflyer.enums.AppsFlyerEventName
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.meltatec.MeltaTecActivityType
import com.dormevel.app.common.core.meltatec.MeltaTecInput
import com.dormevel.app.common.core.meltatec.MeltaTecPageContext
import com.dormevel.app.common.core.meltatec.MeltaTecSdkManager
import com.dormevel.app.common.core.meltatec.MeltaTecUseCase
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.extensions.performActionWithInternetCheck
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.core.network.ErrorEntity
import com.dormevel.app.common.core.utils.DateUtils
import com.dormevel.app.common.core.utils.ValidateDateOfBirth
import com.dormevel.app.common.core.utils.ValidateEmail
import com.dormevel.app.common.core.utils.ValidateFirstName
import com.dormevel.app.common.core.utils.ValidateLastName
import com.dormevel.app.common.core.utils.ValidatePassword
import com.dormevel.app.common.core.utils.ValidatePostalCode
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.data.account.dto.BreachPassword
import com.dormevel.app.data.account.dto.PasswordBreachRequestDto
import com.dormevel.app.data.account.dto.RegisterUserRequestDto
import com.dormevel.app.data.account.model.RegisterUser
import com.dormevel.app.data.account.remote.servicesshare.IServicesShareRepository
import com.dormevel.app.screens.join.paymentinformation.UserAgent
import com.dormevel.app.screens.login.LoginDestination
import com.dormevel.app.screens.login.LoginInput
import com.dormevel.app.screens.login.LoginOutput
import com.dormevel.app.screens.login.LoginUseCase
import com.dormevel.app.screens.onboarding.biometric.BiometricRepository
import com.dormevel.app.screens.register.responseEnum.EmailResponseStatus
import com.dormevel.app.screens.register.responseEnum.RegisterResponseStatus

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
 * Holds the registration form state, validates each field as it changes, checks the password
 * against a breach service before submitting, then logs in with the same credentials. As a
 * lifecycle observer it refreshes the MeltaTec session on every resume.
 */
@HiltViewModel
class RegisterViewModel @Inject internal constructor(
    private val servicesShareRepository: IServicesShareRepository,
    private val emailValidator: ValidateEmail,
    private val firstNameValidator: ValidateFirstName,
    private val lastNameValidator: ValidateLastName,
    private val postalCodeValidator: ValidatePostalCode,
    private val dateOfBirthValidator: ValidateDateOfBirth,
    private val passwordValidator: ValidatePassword,
    private val appSessionRepository: IAppSessionRepository,
    private val loginUseCase: LoginUseCase,
    private val biometricRepository: BiometricRepository,
    private val meltaTecSdkManager: MeltaTecSdkManager,
    private val networkConnectivityService: INetworkConnectivityService,
    private val appsFlyerEventManager: AppsFlyerEventManager,
    private val meltaTecUseCase: MeltaTecUseCase
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Single source of truth for the form. Each handler replaces the whole value with a copy, so
     * any field not named in that copy keeps its previous value.
     */
    private val mutableRegisterState = MutableStateFlow(RegisterUiState())
    val registerState: StateFlow<RegisterUiState> = mutableRegisterState.asStateFlow()

    /**
     * Created with no replay and no extra buffer, so an event emitted while nothing is collecting
     * is dropped rather than delivered later.
     */
    private val mutableEventFlow = MutableSharedFlow<RegisterEvent>()
    val eventFlow: SharedFlow<RegisterEvent> = mutableEventFlow.asSharedFlow()


    /**
     * Re-validates every field from the current state instead of reading the stored error
     * messages, so the answer always reflects the values actually held. Null fields are validated
     * as empty strings. It returns true only when each validator in the list reports success.
     */
    fun isRegisterBtnEnabled(): Boolean {
        val emailResult = emailValidator.execute(mutableRegisterState.value.email.orEmpty())
        val passwordResult = passwordValidator.executeRegistrationPassword(mutableRegisterState.value.password.orEmpty())
        val firstNameResult = firstNameValidator.execute(mutableRegisterState.value.firstName.orEmpty())
        val lastNameResult = lastNameValidator.execute(mutableRegisterState.value.lastName.orEmpty())
        val postalCodeResult = postalCodeValidator.execute(mutableRegisterState.value.postalCode.orEmpty())
        val dateOfBirthResult = dateOfBirthValidator.execute(mutableRegisterState.value.dateOfBirth.orEmpty())
        val validationResults = listOf(
            emailResult,
            passwordResult,
            firstNameResult,
            lastNameResult,
            passwordResult,
            postalCodeResult,
            dateOfBirthResult
        )
        return validationResults.all { it.isSuccessful }
    }

    fun trimPassword() {
        // update applies the change against the latest state. Only trailing whitespace is removed,
        // so "my phrase  " becomes "my phrase" while leading spaces stay part of the password. A
        // null password becomes an empty string.
        mutableRegisterState.update { registerUser ->
            val trimmedPassword = registerUser.password.orEmpty().trimEnd()
            registerUser.copy(password = trimmedPassword)
        }
    }

    /**
     * Clears both password error texts and sets the confirmation text, replacing whatever the
     * validator produced while the user was typing.
     */
    fun showPasswordSecure() {
        mutableRegisterState.value = mutableRegisterState.value.copy(
            passwordErrorMsg = "",
            passwordErrorStatement = "",
            passwordConfirmationMsg = "Your password is secure. You are all set."
        )
    }

    /**
     * Runs when the breach service reports the password as breached. The error statement set here
     * is the one that a later PasswordChanged event resets to empty.
     */
    fun showPasswordError() {
        mutableRegisterState.value = mutableRegisterState.value.copy(
            passwordErrorMsg = "Please enter a Password, 8-64 characters in length. Enter a phrase you will remember.",
            passwordErrorStatement = "The password you entered is not secure.",
            passwordConfirmationMsg = ""
        )
        // Reads the state written just above, so the analytics backend error is this fixed breach
        // statement and not a server message.
        RegisterAnalytics.registerFailure(
            formFieldError = "Password",
            backendError = mutableRegisterState.value.passwordErrorStatement.orEmpty()
        )
    }

    // <-------------------------- Ui Event Handler -------------------------->
    fun onEvent(event: RegisterUiEvent) {
        // Each field change stores the raw input together with the validator's output for that
        // input. The validator is called once per message field, so most fields run it twice per
        // keystroke.
        when (event) {
            is RegisterUiEvent.FirstNameChanged -> {
                mutableRegisterState.value = mutableRegisterState.value.copy(
                    firstName = event.firstName,
                    firstNameErrorMsg = firstNameValidator.execute(event.firstName).errorMessage,
                    firstNameErrorStatement = firstNameValidator.execute(event.firstName).errorStatement
                )
            }

            is RegisterUiEvent.EmailChanged -> {
                mutableRegisterState.value = mutableRegisterState.value.copy(
                    email = event.email,
                    emailErrorMsg = emailValidator.execute(event.email).errorMessage,
                    emailErrorStatement = emailValidator.execute(event.email).errorStatement
                )
            }

            is RegisterUiEvent.PasswordChanged -> {
                // The confirmation text comes from the validator while typing. After a submit,
                // showPasswordSecure or showPasswordError overwrite it with the breach-check
                // result.
                mutableRegisterState.value = mutableRegisterState.value.copy(
                    password = event.password,
                    passwordErrorMsg = passwordValidator.executeRegistrationPassword(event.password).errorMessage,
                    // STATEMENT RESET AND WILL SHOW ONLY WHEN THE PASSWORD IS REPORTED AS BREACHED
                    passwordErrorStatement = "",
                    passwordConfirmationMsg = passwordValidator.executeRegistrationPassword(event.password).confirmationMsg
                )
            }


            is RegisterUiEvent.LastNameChanged -> {
                mutableRegisterState.value = mutableRegisterState.value.copy(
                    lastName = event.lastName,
                    lastNameErrorMsg = lastNameValidator.execute(event.lastName).errorMessage,
                    lastNameErrorStatement = lastNameValidator.execute(event.lastName).errorStatement
                )
            }

            is RegisterUiEvent.DateOfBirthChanged -> {
                // Date of birth has no error statement field, so only its message is refreshed.
                mutableRegisterState.value = mutableRegisterState.value.copy(
                    dateOfBirth = event.dateOfBirth,
                    dateOfBirthErrorMsg = dateOfBirthValidator.execute(event.dateOfBirth).errorMessage
                )
            }

            is RegisterUiEvent.PostalCodeChanged -> {
                mutableRegisterState.value = mutableRegisterState.value.copy(
                    postalCode = event.code,
                    postalCodeErrorMsg = postalCodeValidator.execute(event.code).errorMessage,
                    postalCodeErrorStatement = postalCodeValidator.execute(event.code).errorStatement
                )
            }

            is RegisterUiEvent.RegisterClicked -> {
                // No registration happens here. The click is logged with the postal code, or an
                // empty string when it is null, and only a FormValidation event is emitted.
                val zipCode = mutableRegisterState.value.postalCode
                RegisterAnalytics.registerClick(zipCode.orEmpty())
                // emit is a suspending call, so it needs a coroutine. viewModelScope cancels that
                // coroutine if the ViewModel is cleared.
                viewModelScope.launch {
                    mutableEventFlow.emit(RegisterEvent.FormValidation)
                }
            }
        }
    }
    // <-------------------------- Ui Event Handler End-------------------------->

    // <-------------------------- Register api -------------------------->
    fun checkPasswordBreached() {
        // Trimming happens before email and password are read. This way the breach check, the
        // registration request and the follow-up login all see the same trimmed password. The
        // loader is switched on first and stays on through a successful breach check.
        viewModelScope.launch {
            showLoadingState(true)
            trimPassword()
            val email = registerState.value.email.orEmpty()
            val password = registerState.value.password.orEmpty()
            val request = PasswordBreachRequestDto.createPasswordBreachRequestDto(email, password)
            val remoteCall = servicesShareRepository.checkPasswordBreached(request)

            // collectLatest cancels handling of an earlier result if the repository emits again.
            // Success hands off without clearing the loader. Failure clears it first, and results
            // of any other kind are ignored.
            remoteCall.collectLatest { it ->
                if (it is ApiResult.Success) {
                    handlePasswordBreachResult(it.data)
                }
                if (it is ApiResult.Failure) {
                    showLoadingState(false)
                    handleApiError(it.error)
                }
            }
        }

    }

    /**
     * Only breach == true counts as breached. Both false and null fall through to the run block,
     * so a missing flag lets registration go ahead.
     */
    private fun handlePasswordBreachResult(breachPassword: BreachPassword) {
        // If password is breached
        breachPassword.breach.takeIf { it == true }?.let {
            showLoadingState(false)
            showPasswordError()
        } ?: run {
            showPasswordSecure()
            // Registration is started only through performActionWithInternetCheck with the session
            // repository and connectivity service. That helper decides what happens when there is
            // no connection.
            performActionWithInternetCheck(appSessionRepository, networkConnectivityService) {
                submitRegistration()
            }
        }
    }


    /**
     * Builds the request from the state at the moment it runs, not from values captured during the
     * breach check.
     */
    private fun submitRegistration() {
        viewModelScope.launch {
            // A null date of birth stays null in the request. Otherwise it is reformatted between
            // the full-month pattern and the MM/dd/yyyy pattern.
            val formattedDob = mutableRegisterState.value.dateOfBirth?.let {
                DateUtils.formatDateTime(it, "LLLL dd, yyyy", "MM/dd/yyyy")
            }
            // processId carries the manager's current csid, which onResume sets from the
            // registration activity type. The country code is always US.
            val registerUser = RegisterUserRequestDto(
                birthDate = formattedDob,
                countryCode = "US",
                email = mutableRegisterState.value.email,
                firstName = mutableRegisterState.value.firstName,
                lastName = mutableRegisterState.value.lastName,
                password = mutableRegisterState.value.password,
                processId = meltaTecSdkManager.currentCsid,
                postalCode = mutableRegisterState.value.postalCode,
                userAgent = UserAgent.userAgent
            )
            // implementation for meltatec sdk
            val userIdentifier = registerUser.email.orEmpty()
            // The email, or an empty string when it is null, identifies the user to the MeltaTec
            // use case for a registration activity.
            val meltatecUseCaseInput = MeltaTecInput(userIdentifier, MeltaTecActivityType.REGISTRATION)
            val meltatecFlow = meltaTecUseCase(meltatecUseCaseInput)
            // The registration request is sent only once the MeltaTec use case emits. If it emits
            // again, collectLatest cancels the registration still being collected for the previous
            // emission.
            meltatecFlow.collectLatest {
                // The loader is set on again before the status is examined. After that, only
                // handleRegisterFailure, handleApiError or the login result turn it off.
                servicesShareRepository.registerUser(registerUser).collect { it ->
                    if (it is ApiResult.Success) {
                        val response = it.data
                        showLoadingState(true)
                        when (response.status) {
                            "ERROR" -> {
                                handleRegisterFailure(response)
                            }

                            "OK" -> {
                                // An OK status still counts as a failure when an error message is
                                // present. Profile fields missing from the response become empty
                                // strings, which are passed on for the confirmation route.
                                if (response.errorMessage == null) {
                                    val firstName = response.profile?.person?.firstName ?: ""
                                    val membershipStatus = response.profile?.person?.membershipStatus ?: ""
                                    val memberSince = response.profile?.memberSince ?: ""
                                    RegisterAnalytics.registerSuccess()
                                    appsFlyerEventManager.logEvent(AppsFlyerEventName.REGISTER_SUCCESS)
                                    // Credentials are read from state again. The state holds the
                                    // trimmed password that was sent in the request.
                                    loginAfterRegistration(
                                        registerState.value.email.orEmpty(),
                                        registerState.value.password.orEmpty(),
                                        firstName,
                                        membershipStatus,
                                        memberSince
                                    )
                                } else handleRegisterFailure(response)
                            }
                        }
                    }
                    // Transport failures clear the loader before handleApiError decides between
                    // the network dialog and a form error.
                    if (it is ApiResult.Failure) {
                        showLoadingState(false)
                        handleApiError(it.error)
                    }
                }
            }
        }
    }

    /**
     * Logs in and requests the user profile, with the breach and MeltaTec calls switched off
     * because this flow already ran both. Every login outcome clears the loader. Only LoginSuccess
     * saves biometrics and navigates to the registration confirmation with the name and membership
     * data. Every other outcome sends the user to the login screen with no snackbar and no back
     * button.
     */
    fun loginAfterRegistration(
        email: String, password: String, firstName: String, membershipStatus: String, memberSince: String
    ) {
        viewModelScope.launch {
            val flow = loginUseCase.invoke(
                LoginInput(
                    email = email,
                    password = password,
                    makeUserProfileApiCall = true,
                    makePasswordBreachCall = false,
                    makeMeltaTecSecurityCall = false
                )
            )
            flow.collectLatest {
                showLoadingState(false)
                when (it) {
                    LoginOutput.LoginSuccess -> {
                        // Biometrics are saved before the navigation event is sent.
                        biometricRepository.checkAndSaveBiometrics(email = email, password = password)
                        appSessionRepository.sendAppSessionEvent(
                            AppSessionEvent.LoginSuccess(
                                RegisterConformationDestination.createNavigationRoute(
                                    name = firstName,
                                    memberSince = memberSince,
                                    membershipStatus = membershipStatus
                                )
                            )
                        )
                    }

                    else -> appSessionRepository.sendAppSessionEvent(
                        AppSessionEvent.NextDestination(
                            LoginDestination.createNavigationRoute(
                                showSnackBar = false, showBackButton = false
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * Maps the backend statusCode to where its message appears. The invalid-email codes set the
     * inline emailFailureMsg, and the PID-mismatch code emits RegisterEmailFailure. The
     * email-mismatch and illegal-argument codes set registerErrorMsg, while the two known register
     * statuses emit RegisterError carrying that status. A null errorMessage is treated as an empty
     * string.
     */
    private fun handleRegisterFailure(response: RegisterUser) {
        viewModelScope.launch {
            // register user failed
            showLoadingState(false)
            val errorMessage = response.errorMessage ?: ""
            val statusCode = response.statusCode
            // A null or empty statusCode skips analytics and state changes, and only
            // UnknownRegistrationFailure is emitted.
            if (statusCode.isNullOrEmpty().not()) {
                when (statusCode) {
                    EmailResponseStatus.INVALID_INPUT_EMAIL.value, EmailResponseStatus.INVALID_EMAIL.value -> {
                        // The three-argument analytics call reports Email as the failing form
                        // field, with the server message on both sides.
                        RegisterAnalytics.registerFailure(errorMessage, "Email", errorMessage)
                        mutableRegisterState.value = mutableRegisterState.value.copy(emailFailureMsg = errorMessage)
                    }

                    EmailResponseStatus.USER_DATA_NOT_MATCH_FOR_PID.value -> {
                        RegisterAnalytics.registerFailure(errorMessage, "Email", errorMessage)
                        // This case uses an event instead of the inline field, so the message
                        // reaches the screen only if something is collecting at that moment.
                        mutableEventFlow.emit(RegisterEvent.RegisterEmailFailure(errorMessage))
                    }

                    EmailResponseStatus.USER_DATA_NOT_MATCH_FOR_EMAIL.value, EmailResponseStatus.ILLEGAL_ARGUMENT.value -> {
                        RegisterAnalytics.registerFailure(userFacingError = errorMessage, backendError = errorMessage)
                        mutableRegisterState.value = mutableRegisterState.value.copy(registerErrorMsg = errorMessage)
                    }

                    RegisterResponseStatus.UNKNOWN_FAILURE.value -> {
                        RegisterAnalytics.registerFailure(userFacingError = errorMessage, backendError = errorMessage)
                        mutableEventFlow.emit(RegisterEvent.RegisterError(RegisterResponseStatus.UNKNOWN_FAILURE, errorMessage))
                    }

                    RegisterResponseStatus.INVALID_INPUT_FRAUD.value -> {
                        RegisterAnalytics.registerFailure(userFacingError = errorMessage, backendError = errorMessage)
                        mutableEventFlow.emit(RegisterEvent.RegisterError(RegisterResponseStatus.INVALID_INPUT_FRAUD, errorMessage))
                    }

                    else -> {
                        // An unrecognised code both sets registerErrorMsg and emits a default
                        // RegisterError, so the screen receives the message in state as well as
                        // the event.
                        mutableRegisterState.value = mutableRegisterState.value.copy(registerErrorMsg = errorMessage)
                        RegisterAnalytics.registerFailure(userFacingError = errorMessage, backendError = errorMessage)
                        mutableEventFlow.emit(RegisterEvent.RegisterError())
                    }
                }
            } else {
                mutableEventFlow.emit(RegisterEvent.UnknownRegistrationFailure)
                return@launch
            }
        }

    }

    /**
     * A network error raises the app-wide network dialog and leaves the form untouched. Any other
     * error sets a fixed registerErrorMsg and emits a default RegisterError. Both callers clear
     * the loader before calling this.
     */
    private fun handleApiError(error: ErrorEntity) {
        viewModelScope.launch {
            // API failure
            if (error is ErrorEntity.Network) {
                appSessionRepository.sendAppSessionEvent(AppSessionEvent.NetworkDialog)
            } else {
                mutableRegisterState.value = mutableRegisterState.value.copy(registerErrorMsg = "API Exception")
                mutableEventFlow.emit(RegisterEvent.RegisterError())
            }
        }
    }

    // <-------------------------- Show Loader -------------------------->

    private fun showLoadingState(state: Boolean) {
        // Touches only isLoading. It is turned on when the breach check starts and again on a
        // successful registration response.
        mutableRegisterState.value = mutableRegisterState.value.copy(isLoading = state)
    }

    // <-------------------------- Meltatec lifecycle functions -------------------------->
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // The csid for the registration activity type becomes current before the page context is
        // switched. This means processId in submitRegistration reflects the most recent resume of
        // this screen.
        meltaTecSdkManager.updateCsid(meltaTecSdkManager.getCsid(MeltaTecActivityType.REGISTRATION.activityType))
        meltaTecSdkManager.changeContext(MeltaTecPageContext.REGISTRATION.pageName)
    }

    // <-------------------------- show/update Email error message -------------------------->
    fun showEmailFailureMsg(errorMessage: String) {
        // Writes the general registerErrorMsg slot, the same one used for form-level failures.
        // updateEmailFailureMsg below writes the field-level emailFailureMsg instead.
        mutableRegisterState.value = mutableRegisterState.value.copy(registerErrorMsg = errorMessage)
    }

    fun updateEmailFailureMsg(errorMessage: String) {
        // Sets the same field that the invalid-email status codes fill in handleRegisterFailure.
        mutableRegisterState.value = mutableRegisterState.value.copy(emailFailureMsg = errorMessage)
    }
    // <-------------------------- END -------------------------->
}
