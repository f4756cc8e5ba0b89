/*
 * Runs the membership card screen's login and re-authentication flow, publishing screen state
 * through uiState and one-shot screen actions through eventFlow. A password login reads the stored
 * email and calls Okta primary authentication. On a "SUCCESS" status it exchanges the session
 * token, clears cookies and re-runs checkAuthenticationRequired. That check either emits an
 * authenticated web view event, starts a passwordless re-auth, forces logout, or re-prompts with
 * biometrics or a password. Enabling biometrics first re-verifies the password through the same
 * Okta call, then emits EnableBiometric so the screen can call toggleOnBiometricSwitch. Each
 * network step sets isLoading to true, and the step that emits the resulting event or prompt sets
 * it back to false.
 */
package com.dormevel.app.screens.home.membershipcard

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.appsflyer.AppsFlyerEventManager
import com.dormevel.app.appsflyer.enums.AppsFlyerEventName
import com.dormevel.app.common.core.appsession.AppSessionUseCase
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.extensions.onFailure
import com.dormevel.app.common.core.extensions.onSuccess
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.removeAarpNowQueryParam
import com.dormevel.app.common.core.okta.IOktaRepository
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.data.preferences.encrypted.ISecuredPreferencesRepository
import com.dormevel.app.screens.join.MembershipTermsDestination
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.myaccount.usecase.CheckAuthenticationRequiredUseCase
import com.dormevel.app.screens.news.WebAuthHelper
import com.dormevel.app.screens.onboarding.biometric.BiometricRepository
import com.dormevel.app.screens.webutil.clearAllCookies
import com.dormevel.app.screens.webview.WebViewDestination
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
class MembershipCardViewModel @Inject constructor(
    private val appsFlyerEventManager: AppsFlyerEventManager,
    private val appSessionRepository: IAppSessionRepository,
    private val checkAuthenticationRequiredUseCase: CheckAuthenticationRequiredUseCase,
    private val oktaRepository: IOktaRepository,
    private val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val securedPreferencesRepository: ISecuredPreferencesRepository,
    private val connectivityService: INetworkConnectivityService,
    private val biometricRepository: BiometricRepository,
    private val appSessionUseCase: AppSessionUseCase
) : ViewModel(), DefaultLifecycleObserver {

    /**
     * Every write copies the current state, so fields not named in a given copy keep their values.
     */
    private val mutableUiStateFlow = MutableStateFlow(MembershipCardUiState())
    val uiState: StateFlow<MembershipCardUiState> = mutableUiStateFlow.asStateFlow()

    /**
     * The shared flow has no replay. An event emitted while the screen has no collector is lost,
     * and emit suspends until current collectors take it.
     */
    private val mutableEventFlow = MutableSharedFlow<MembershipCardEvent>()
    val eventFlow: SharedFlow<MembershipCardEvent> = mutableEventFlow.asSharedFlow()

    /**
     * Collecting the biometric preference never finishes on its own, so it runs in its own
     * coroutine instead of holding up the rest of init.
     */
    init {
        viewModelScope.launch {
            observeBiometricEnabled()
        }
        loadPasswordLessLoginState()
    }

    /**
     * Clears any earlier error as soon as the user edits the password, so a stale message
     * disappears while they type.
     */
    fun onPasswordChanged(password: String) {
        mutableUiStateFlow.value = mutableUiStateFlow.value.copy(
            password = password,
            isLoginError = false,
            passwordErrorMsg = "",
            passwordErrorStatement = ""
        )
    }

    fun logMemberCardViewEvent() {
        appsFlyerEventManager.logEvent(AppsFlyerEventName.MEMBER_CARD_VIEW)
    }

    /**
     * Only the exact status "SUCCESS" continues to the session token exchange. Any other status,
     * or a failed call, passes url to the caller's onFailure, which decides what happens next.
     */
    fun performLogin(
        password: String,
        url: String,
        onFailure: (String) -> Unit
    ) {
        showLoadingState(true)
        viewModelScope.launch {

            // If no email is stored, an empty username is sent and the login is left to fail at
            // Okta.
            val email = sharedPreferencesRepository.getString(SharedPrefKeys.userEmail).orEmpty()

            // collectLatest cancels the handling of an earlier result if a newer one arrives.
            oktaRepository.loginWithOkta(
                username = email,
                password = password
            ).collectLatest { result ->
                result.onSuccess { oktaPrimaryAuthenticateResponse ->
                    if (oktaPrimaryAuthenticateResponse.status == "SUCCESS") {
                        mutableUiStateFlow.update {
                            it.copy(
                                password = "",
                                isLoginError = false,
                                passwordErrorMsg = "",
                                passwordErrorStatement = ""
                            )
                        }
                        // A null session token reaches loginWithSessionToken and is sent there as
                        // an empty string.
                        loginWithSessionToken(
                            oktaPrimaryAuthenticateResponse.sessionToken,
                            url,
                            email
                        )
                    } else {
                        onFailure(url)
                    }
                }.onFailure {
                    onFailure(
                        url
                    )
                }
            }
        }
    }

    /**
     * Replays the password saved in secured preferences under "password". Because the user did not
     * type it, any login failure forces a logout instead of showing a password error.
     */
    fun biometricLogin(url: String) {
        val securedPassword = securedPreferencesRepository.getString(
            "password"
        ).orEmpty()
        performLogin(securedPassword, url) { forceLogout() }
    }

    /**
     * The network check runs synchronously before anything is launched. When the network is down,
     * only the network dialog event is sent and the loading flag is left untouched.
     */
    fun checkAuthenticationRequired(url: String, passwordLessLoginReferrerUrl: String = "") {
        if (!connectivityService.isNetworkAvailable()) {
            showNetworkDialog()
        } else {
            showLoadingState(true)
            viewModelScope.launch {
                // The first callback runs when the session is still accepted and the second when
                // re-authentication is needed.
                checkAuthenticationRequiredUseCase.invoke(
                    {
                        showAuthenticatedWebView(url)
                    },
                    {
                        authenticateWithAuthToken(url, passwordLessLoginReferrerUrl)
                    }
                )
            }
        }
    }

    /**
     * Sets the unrecognised-account message and then re-prompts with biometrics or a password for
     * the same url.
     */
    fun handleLoginFailure(url: String) {
        (
            mutableUiStateFlow.update {
                it.copy(
                    isLoginError = true,
                    passwordErrorMsg = "",
                    passwordErrorStatement = "Your registered account information was not recognized. Please check that you have correctly entered your password."
                )
            }
            )
        hideLoadingAndPrompt(url)
    }

    /**
     * On success, cookies are cleared and checkAuthenticationRequired runs again without a
     * referrer. That second pass can therefore never take the passwordless branch and falls back
     * to a prompt if authentication is still required.
     */
    fun loginWithSessionToken(sessionToken: String?, url: String, email: String) {
        viewModelScope.launch {
            oktaRepository.authenticateWithSessionToken(
                sessionToken = sessionToken.orEmpty(),
                email = email
            ).collectLatest { result ->
                result.onSuccess { _ ->
                    clearAllCookies()
                    mutableUiStateFlow.update {
                        it.copy(
                            password = "",
                            isLoginError = false,
                            passwordErrorMsg = "",
                            passwordErrorStatement = ""
                        )
                    }
                    checkAuthenticationRequired(url)
                }.onFailure {
                    handleLoginFailure(url)
                }
            }
        }
    }

    /**
     * Logout is delegated to the app session use case on the view model's scope.
     */
    fun forceLogout() {
        viewModelScope.launch {
            appSessionUseCase.forceLogout()
        }
    }

    /**
     * The password is verified against Okta before biometrics are enabled. The loading flag is
     * cleared on the first result whatever it is, and a status other than "SUCCESS" changes no
     * state and emits nothing.
     */
    fun enableBiometricFlow(password: String) {
        showLoadingState(true)
        viewModelScope.launch {
            val email = sharedPreferencesRepository.getString(
                key = SharedPrefKeys.userEmail
            ).orEmpty()
            oktaRepository.loginWithOkta(
                username = email,
                password = password
            ).collectLatest { result ->
                showLoadingState(false)
                result.onSuccess { oktaPrimaryAuthenticateResponse ->
                    if (oktaPrimaryAuthenticateResponse.status == "SUCCESS") {
                        mutableUiStateFlow.update {
                            it.copy(
                                password = "",
                                isLoginError = false,
                                passwordErrorMsg = "",
                                passwordErrorStatement = ""
                            )
                        }
                        // Emitting in a separate coroutine keeps the collector from suspending on
                        // a slow event consumer. The email and password are handed to the screen
                        // for toggleOnBiometricSwitch.
                        viewModelScope.launch { mutableEventFlow.emit(MembershipCardEvent.EnableBiometric(email, password)) }
                    }
                }.onFailure {
                    (
                        mutableUiStateFlow.update {
                            it.copy(
                                isLoginError = true,
                                passwordErrorMsg = "",
                                passwordErrorStatement = "Your registered account information was not recognized. Please check that you have correctly entered your password."
                            )
                        }
                        )
                    // forBiometric = true lets the screen show the password prompt in its
                    // enable-biometrics mode.
                    viewModelScope.launch { mutableEventFlow.emit(MembershipCardEvent.SecondLevelAuthenticationPrompt(forBiometric = true)) }
                }
            }
        }
    }

    /**
     * Both calls run in order in one coroutine, so biometric auth is enabled before the
     * credentials are checked and saved.
     */
    fun toggleOnBiometricSwitch(email: String, password: String) {
        viewModelScope.launch {
            biometricRepository.enableBiometricAuth()
            biometricRepository.checkAndSaveBiometrics(
                email = email,
                password = password
            )
        }
    }

    /**
     * Only an empty password is handled here; a non-empty one changes nothing. The re-prompt reads
     * isBiometricEnabled right after the error is set.
     */
    fun checkPasswordValidation(password: String, url: String) {
        if (password.isEmpty()) {
            (
                mutableUiStateFlow.update {
                    it.copy(
                        isLoginError = true,
                        passwordErrorMsg = "Please enter a password."
                    )
                }
                )
            showBiometricPrompt(
                mutableUiStateFlow.value.isBiometricEnabled,
                url
            )
        }
    }

    /**
     * The query parameter is stripped before the URL is emitted, and loading is cleared first so
     * the spinner hides even while emit suspends.
     */
    private fun showAuthenticatedWebView(url: String) {
        viewModelScope.launch {
            showLoadingState(false)
            mutableEventFlow.emit(
                MembershipCardEvent.AuthenticatedWebView(
                    url.removeAarpNowQueryParam()
                )
            )
        }
    }

    /**
     * distinctUntilChanged skips repeated preference values, and orFalse turns a null value into
     * false.
     */
    private suspend fun observeBiometricEnabled() {
        sharedPreferencesRepository.getBooleanAsFlow(
            SharedPrefKeys.isAppBiometricEnabled
        ).distinctUntilChanged()
            .collectLatest { isEnabled ->
                mutableUiStateFlow.update {
                    it.copy(
                        isBiometricEnabled = isEnabled.orFalse()
                    )
                }
            }
    }

    /**
     * Only isLoading is replaced; the other fields come from the current value.
     */
    private fun showLoadingState(isLoading: Boolean) {
        mutableUiStateFlow.value = mutableUiStateFlow.value.copy(
            isLoading = isLoading
        )
    }

    private fun showSecondLevelPasswordLessLogin(passwordLessUrl: String) {
        viewModelScope.launch {
            showLoadingState(false)
            mutableEventFlow.emit(MembershipCardEvent.SecondLevelPasswordLessLogin(passwordLessUrl))
        }
    }

    /**
     * For example, with isBiometricEnabled = true and url "u", ShowBiometricLogin("u") is emitted;
     * with false, SecondLevelAuthenticationPrompt(url = "u") is emitted instead.
     */
    private fun showBiometricPrompt(isBiometricEnabled: Boolean, url: String) {
        viewModelScope.launch {
            if (isBiometricEnabled) {
                mutableEventFlow.emit(MembershipCardEvent.ShowBiometricLogin(url))
            } else {
                mutableEventFlow.emit(MembershipCardEvent.SecondLevelAuthenticationPrompt(url = url))
            }
        }
    }

    /**
     * The flag is filled in asynchronously. Until this coroutine completes,
     * authenticateWithAuthToken sees the initial value from MembershipCardUiState.
     */
    private fun loadPasswordLessLoginState() {
        viewModelScope.launch {
            val isPasswordLessLoginUsed = sharedPreferencesRepository.isPasswordLessLoginUsed()
            mutableUiStateFlow.update {
                it.copy(
                    isPasswordLoginUsed = isPasswordLessLoginUsed
                )
            }
        }
    }

    /**
     * Worked case: with isPasswordLoginUsed true and referrer "r", an auth token is fetched and
     * the reauth URL built from it and "r" is emitted as SecondLevelPasswordLessLogin; a token
     * failure forces logout. If either condition is false, the user is re-prompted for url.
     */
    private fun authenticateWithAuthToken(url: String, passwordLessLoginReferrerUrl: String) {
        viewModelScope.launch {
            if (mutableUiStateFlow.value.isPasswordLoginUsed && passwordLessLoginReferrerUrl.isNotEmpty()) {
                checkAuthenticationRequiredUseCase.getAuthToken(
                    onSuccess = {
                        showSecondLevelPasswordLessLogin(WebAuthHelper.getReAuthUrl(it, passwordLessLoginReferrerUrl))
                    },
                    onFailure = {
                        forceLogout()
                    }
                )
            } else {
                hideLoadingAndPrompt(url)
            }
        }
    }

    /**
     * The prompt is chosen from the current state snapshot. Loading is cleared right away, without
     * waiting for the launched emission.
     */
    fun hideLoadingAndPrompt(url: String) {
        showBiometricPrompt(uiState.value.isBiometricEnabled, url)
        showLoadingState(false)
    }

    /**
     * The dialog is raised through the app-wide session event channel rather than this screen's
     * eventFlow.
     */
    private fun showNetworkDialog() {
        viewModelScope.launch {
            appSessionRepository.sendAppSessionEvent(AppSessionEvent.NetworkDialog)
        }
    }

    /**
     * Navigation goes through the app session repository; the destination web view is built with a
     * white action bar and with the card and save icon hidden.
     */
    fun navigateToAutoRenewWebView() {
        viewModelScope.launch {
            appSessionRepository.sendAppSessionEvent(
                event = AppSessionEvent.NextDestination(
                    route = WebViewDestination.createNavigationRoute(
                        webUrl = "https://portal.example/mem/autorenew?campaignid=AESAUU118",
                        enableWhiteColorActionBar = true,
                        showMembershipCard = false,
                        showSaveIcon = false
                    ),
                    false
                )
            )
        }
    }

    /**
     * Opens the membership terms screen with PurchaseType.RENEW, using the same session event path
     * as the auto-renew navigation.
     */
    fun navigateToMembershipTermsScreen() {
        viewModelScope.launch {
            appSessionRepository.sendAppSessionEvent(
                event = AppSessionEvent.NextDestination(
                    MembershipTermsDestination.createNavigation(purchaseType = PurchaseType.RENEW),
                    false
                )
            )
        }
    }
}
