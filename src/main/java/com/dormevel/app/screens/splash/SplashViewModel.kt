/*
 * Runs the splash screen's startup. Creating the view model starts the targeting cookie setup.
 * checkAppUpdate is the entry point: when online, it clears non-persistent local tables and asks
 * the update manager whether an update is needed. When no update is needed,
 * performPreLoadingApiCalls checks the stored Okta session, runs MeltaTec and then post-login, and
 * sends either a LogOut event or a LoginSuccess event with a home or onboarding route to the app
 * session repository. Failures show up through two boolean dialog flows that the screen shows and
 * dismisses.
 */
package com.dormevel.app.screens.splash

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dormevel.app.common.core.appsession.IAppSessionRepository
import com.dormevel.app.common.core.appsession.IOneTrustSessionRepository
import com.dormevel.app.common.core.appupdate.AppUpdateManager
import com.dormevel.app.common.core.appupdate.AppUpdateState
import com.dormevel.app.common.core.meltatec.MeltaTecActivityType
import com.dormevel.app.common.core.meltatec.MeltaTecInput
import com.dormevel.app.common.core.meltatec.MeltaTecUseCase
import com.dormevel.app.common.core.connectivity.INetworkConnectivityService
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.network.constants.ApiHeader
import com.dormevel.app.common.core.okta.OktaUtility
import com.dormevel.app.common.core.utils.CrashlyticsManager
import com.dormevel.app.common.core.utils.ForceLogoutCrashlytics
import com.dormevel.app.common.core.utils.LoginType
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.data.account.dao.ILocalDataSource
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.data.splunk.util.SplunkLogger
import com.dormevel.app.screens.home.HomeDestination
import com.dormevel.app.screens.login.LoginAnalytics
import com.dormevel.app.screens.login.PostLoginUseCase
import com.dormevel.app.screens.onboarding.welcome.OnBoardingWelcomeDestination
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val appSessionRepository: IAppSessionRepository,
    private val sharedPreferencesRepository: ISharedPreferencesRepository,
    private val oktaUtility: OktaUtility,
    private val postLoginUseCase: PostLoginUseCase,
    private val loginAnalytics: LoginAnalytics,
    private val appUpdateManager: AppUpdateManager,
    private val networkConnectivityService: INetworkConnectivityService,
    private val localDataSource: ILocalDataSource,
    private val oneTrustSessionRepository: IOneTrustSessionRepository,
    private val crashlyticsManager: CrashlyticsManager,
    private val forceLogoutCrashlytics: ForceLogoutCrashlytics,
    private val splunkLogger: SplunkLogger,
    private val meltaTecUseCase: MeltaTecUseCase
) : ViewModel() {

    /**
     * Each dialog flag starts false, is set true by its show method and goes back to false only
     * through its dismiss method.
     */
    private val mutableNetworkErrorDialog = MutableStateFlow(false)
    private val networkErrorDialog = mutableNetworkErrorDialog.asStateFlow()

    private val mutableSomethingWentWrongDialog = MutableStateFlow(false)
    private val somethingWentWrongDialog = mutableSomethingWentWrongDialog.asStateFlow()

    /**
     * Stays null until the update manager reports a state other than NoAppUpdate. That state is
     * then published here for the screen to react to.
     */
    private val mutableAppUpdateState = MutableStateFlow<AppUpdateState?>(null)
    val appUpdateState: StateFlow<AppUpdateState?> = mutableAppUpdateState

    /**
     * Turns true only after setTargetingCookiesForAdobeAnalytics returns. If that call throws, it
     * stays false.
     */
    private val mutableTargetingCookieInitialized = MutableStateFlow(false)
    private val targetingCookieInitialized = mutableTargetingCookieInitialized.asStateFlow()

    /**
     * Cookie setup runs in its own coroutine, separate from checkAppUpdate, so the cookie flag and
     * the session events do not wait on each other.
     */
    init {
        initializeTargetingCookies()
    }

    fun clearNonPersistentData() {
        // Deletion runs in its own coroutine, so checkAppUpdate goes on to the update check
        // without waiting for the tables to be cleared.
        viewModelScope.launch {
            localDataSource.deleteNonPersistentRealmTables()
        }
    }

    fun performPreLoadingApiCalls() {
        viewModelScope.launch {

            // A null token becomes an empty string. This one value is used for the logs, the login
            // check below and the API header.
            val token = oktaUtility.getAccessToken().orEmpty()

            val isAlreadyLoggedIn = oktaUtility.isUserLoggedIn()
            // True only when Okta reports a logged-in user but a second token read gives null or
            // empty. That case is logged to Crashlytics and Splunk, and the session is then logged
            // out below.
            val isAccessTokenValid =
                isAlreadyLoggedIn && oktaUtility.getAccessToken().isNullOrEmpty()
            // For example, a logged-in user with token "abc" continues. A logged-in user whose
            // token read is null gets "", so this is false and a LogOut event is sent.
            val isAlreadyLoggedInWithValidAccessToken =
                isAlreadyLoggedIn && token.isNotNullOrEmpty()

            if (isAccessTokenValid) {
                forceLogoutCrashlytics.accessTokenEmptyOrNull(
                    true,
                    token
                )
                splunkLogger.alreadyLoggedInAccessTokenNullOrEmpty(
                    true,
                    token
                )
            }

            // Runs when there is no login or the token is empty. Returning here skips MeltaTec and
            // post-login, so no route is chosen on this path.
            if (!isAlreadyLoggedInWithValidAccessToken) {
                appSessionRepository.sendAppSessionEvent(AppSessionEvent.LogOut)
                return@launch
            }

            // The email falls back to an empty string when none is stored.
            val email = sharedPreferencesRepository.getString(SharedPrefKeys.userEmail).orEmpty()
            // For each MeltaTec emission, the shared API header token and the login type are set
            // and post-login runs. Because of collectLatest, a new emission cancels any post-login
            // collection that is still running.
            meltaTecUseCase(MeltaTecInput(email, MeltaTecActivityType.GENERIC)).collectLatest {
                ApiHeader.accessToken = token
                crashlyticsManager.setLoginType(LoginType.Session)
                postLoginUseCase(true).collectLatest { postLoginSuccess ->
                    if (!postLoginSuccess) {
                        // On failure, connectivity picks the dialog: online shows "something went
                        // wrong", offline shows the network error. No session event is sent, so
                        // the user stays on splash.
                        if (networkConnectivityService.isNetworkAvailable()) {
                            showSomethingWentWrongDialog()
                        } else {
                            showNetworkErrorDialog()
                        }
                        return@collectLatest
                    }

                    // Users who finished onboarding go to home. All others go to the onboarding
                    // welcome route.
                    val initialRoute =
                        if (sharedPreferencesRepository.isOnBoardingCompleted()) {
                            HomeDestination.createNavigationRoute()
                        } else {
                            OnBoardingWelcomeDestination.createNavigationRoute()
                        }

                    appSessionRepository.sendAppSessionEvent(
                        AppSessionEvent.LoginSuccess(
                            route = initialRoute
                        )
                    )
                }
            }
        }
    }

    fun initializeTargetingCookies() {
        viewModelScope.launch {
            oneTrustSessionRepository.setTargetingCookiesForAdobeAnalytics()
            mutableTargetingCookieInitialized.value = true
        }
    }

    /**
     * Returns the launched Job so the caller can wait for it or cancel it.
     */
    fun checkAppUpdate(): Job {
        return viewModelScope.launch {
            if (networkConnectivityService.isNetworkAvailable()) {
                clearNonPersistentData()
                // NoAppUpdate goes on to the session preloading. Any other state is published to
                // appUpdateState, and preloading does not start from here.
                appUpdateManager.checkAppUpdate {
                    when (it) {
                        is AppUpdateState.NoAppUpdate -> {
                            performPreLoadingApiCalls()
                        }

                        else -> {
                            mutableAppUpdateState.value = it
                        }
                    }
                }
            } else {
                // When offline, no data is cleared and no update check runs.
                showNetworkErrorDialog()
            }
        }
    }

    fun showNetworkErrorDialog() {
        mutableNetworkErrorDialog.value = true
    }

    fun dismissNetworkErrorDialog() {
        mutableNetworkErrorDialog.value = false
    }

    fun showSomethingWentWrongDialog() {
        mutableSomethingWentWrongDialog.value = true
    }

    fun dismissSomethingWentWrongDialog() {
        mutableSomethingWentWrongDialog.value = false
    }

    fun onShowNudgeUpdate(versionCode: String) {
        // Forwards the version code to the update manager in a coroutine tied to the view model's
        // lifetime.
        viewModelScope.launch {
            appUpdateManager.onShowNudgeUpdate(versionCode)
        }
    }

    /**
     * Read-only views of the dialog flags. They share names with the show methods, so read access
     * and the show call are told apart by property versus call syntax.
     */
    val showNetworkErrorDialog: StateFlow<Boolean> get() = networkErrorDialog
    val showSomethingWentWrongDialog: StateFlow<Boolean> get() = somethingWentWrongDialog
    /**
     * Returns the StateFlow itself, not its current value. Callers must read or collect it to
     * learn whether cookie setup has finished.
     */
    fun isTargetingCookieInitialized() = targetingCookieInitialized
}
