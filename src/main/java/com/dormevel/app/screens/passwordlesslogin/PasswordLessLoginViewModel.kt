/*
 * Drives a web-based login screen. Launch parameters arrive as JSON in the saved state, are parsed
 * once into param, and seed a StateFlow of UI state that the screen observes. Credentials passed
 * to performLogin go through LoginUseCase. On success the view model records that this login path
 * was used, then either stays on screen or sends a LoginSuccess session event. Any other outcome
 * is logged and followed by a LogOut event.
 */
package com.dormevel.app.screens.passwordlesslogin

import android.util.Log
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.utils.ForceLogoutCrashlytics
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.extensions.getSavedStateParam
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.splunk.util.SplunkLogger
import com.dormevel.app.screens.home.HomeDestination
import com.dormevel.app.screens.login.LoginInput
import com.dormevel.app.screens.login.LoginOutput
import com.dormevel.app.screens.login.LoginUseCase
import com.dormevel.app.screens.onboarding.welcome.OnBoardingWelcomeDestination
import com.google.gson.JsonSyntaxException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class PasswordLessLoginViewModel @Inject
constructor(
    val loginUseCase: LoginUseCase,
    val networkConnectivityService: INetworkConnectivityService,
    val sharedPreferencesRepository: ISharedPreferencesRepository,
    val appSessionRepository: IAppSessionRepository,
    val forceLogoutCrashlytics: ForceLogoutCrashlytics,
    val splunkLogger: SplunkLogger,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    // Read once at construction. The parsed param below supplies both the initial UI state and the
    // flags that performLogin passes on.
    val paramJson: String = savedStateHandle.getSavedStateParam<String>("password_less_login_param") ?: ""

    // Malformed JSON falls back to the default parameters
    val param: PasswordLessLoginParam = (
        try {
            // Only these two exception types are caught. A null result from fromJson also ends in
            // the default through the elvis below.
            GsonUtils.gsonInstance.fromJson(paramJson, PasswordLessLoginParam::class.java)
        } catch (e: JsonSyntaxException) {
            null
        } catch (e: NumberFormatException) {
            null
        }
    ) ?: PasswordLessLoginParam()

    // Only the three display fields come from param; showWebViewFailure and isLoading start false.
    private val mutableUiState = MutableStateFlow(
        PasswordLessLoginUiState(
            webUrl = param.webUrl,
            title = param.title,
            enableWhiteColorActionBar = param.enableWhiteColorActionBar,
        ),
    )
    val uiState: StateFlow<PasswordLessLoginUiState> = mutableUiState.asStateFlow()

    // Picks the route from onboarding status. If onboarding is completed the session event carries
    // the home route, otherwise the onboarding welcome route.
    internal fun navigateToOnboardingOrHome() {
        viewModelScope.launch {
            if (sharedPreferencesRepository.isOnBoardingCompleted()) {
                appSessionRepository.sendAppSessionEvent(AppSessionEvent.LoginSuccess(HomeDestination.createNavigationRoute()))
            } else {
                appSessionRepository.sendAppSessionEvent(AppSessionEvent.LoginSuccess(OnBoardingWelcomeDestination.createNavigationRoute()))
            }
        }
    }

    fun checkActiveConnection(): Boolean = networkConnectivityService.isNetworkAvailable()

    // Sets showWebViewFailure to the opposite of the current availability. It reads the network
    // once and does not keep listening.
    fun checkInternetConnectionAndUpdateState() {
        if (checkActiveConnection()) {
            mutableUiState.update { it.copy(showWebViewFailure = false) }
        } else {
            mutableUiState.update { it.copy(showWebViewFailure = true) }
        }
    }

    // Resets only isLoading; showWebViewFailure is left as it is.
    fun clearErrors() {
        mutableUiState.update { it.copy(isLoading = false) }
    }

    fun markPasswordLessLoginUsed() {
        viewModelScope.launch {
            // The write runs in its own coroutine, so callers such as performLogin do not wait for
            // it before moving on.
            sharedPreferencesRepository.saveIsPasswordLessLoginUsed(true)
        }
    }

    fun showLoading() {
        // Cleared again only by clearErrors, which performLogin calls just on second-level
        // success. Navigation and logout leave it true.
        mutableUiState.update { it.copy(isLoading = true) }
    }

    fun forceLogout() {
        viewModelScope.launch {
            appSessionRepository.sendAppSessionEvent(AppSessionEvent.LogOut)
        }
    }

    fun forceLogoutLogs(email: String, password: String) {
        val loggedEmail = maskCredential(email)
        val loggedPassword = maskCredential(password)
        // The crash report is sent right away, while the splunkLogger call runs later in a
        // coroutine.
        forceLogoutCrashlytics.passwordLessLogin(loggedEmail, loggedPassword)
        viewModelScope.launch {
            splunkLogger.passwordlessLoginEmailOrPwdUndefined(loggedEmail, loggedPassword)
        }
    }

    // Keeps missing values visible in the logs while hiding actual credentials
    private fun maskCredential(value: String): String =
        if (value.isBlank() || value == "undefined" || value == "null") value else "[masked]"

    fun performLogin(email: String, password: String) {
        // Loading is shown before the coroutine starts, so the screen reacts even before the use
        // case emits anything.
        showLoading()
        viewModelScope.launch {
            loginUseCase.invoke(
                LoginInput(
                    email = email,
                    password = password,
                    makeUserProfileApiCall = param.makeUserProfileApiCall,
                    makePasswordBreachCall = param.makePasswordBreachCall,
                    makeMeltaTecSecurityCall = param.makeMeltaTecSecurityCall,
                )
            )
                .collectLatest { loginOutput ->
                    if (loginOutput is LoginOutput.LoginSuccess) {
                        markPasswordLessLoginUsed()
                        // When isSecondLevelAuthentication is true, the spinner is cleared and the
                        // user stays on this screen. When it is false, the session event navigates
                        // away.
                        if (param.isSecondLevelAuthentication) {
                            clearErrors()
                        } else {
                            navigateToOnboardingOrHome()
                        }
                    } else {
                        // Every output other than LoginSuccess, of any kind, is logged to both
                        // sinks and ends in a LogOut event.
                        Log.e("PasswordLessLoginViewModel", "$loginOutput")
                        forceLogoutCrashlytics.passwordLessLogin(
                            param.isSecondLevelAuthentication,
                            loginOutput,
                        )
                        splunkLogger.passwordLessLoginPerformLoginApiFailure(
                            param.isSecondLevelAuthentication,
                            loginOutput,
                        )
                        forceLogout()
                    }
                }
        }
    }

    fun retryUpdatingData() {
        // Restores webUrl and title from param and leaves the other fields alone. If both are
        // unchanged, StateFlow sees an equal value and emits nothing.
        mutableUiState.update {
            it.copy(
                webUrl = param.webUrl,
                title = param.title,
            )
        }
    }
}

/**
 * Same text as the tag passed to Log.e in performLogin.
 */
const val viewModelTag = "PasswordLessLoginViewModel"
