package com.dormevel.app.screens.myaccount

import android.util.Log
import com.dormevel.app.common.core.network.ApiResult
import com.dormevel.app.common.ui.AppSessionEvent
import com.dormevel.app.data.account.dto.BrazeUsersAttributes
import com.dormevel.app.data.preferences.datastore.SharedPrefKeys
import com.dormevel.app.protection.dto.AuthResponse
import com.dormevel.app.screens.webutil.clearAllCookies
import com.okta.authfoundation.credential.Token
import kotlinx.coroutines.flow.update

internal class MyAccountViewModel {

    /**
     * Dismisses the loading indicator, then sends a log-out event
     * to the app-session repository.
     */
    inner class LogOutAction {
        suspend fun invoke() {
            showLoadingState(false)
            appSessionRepository.sendAppSessionEvent(AppSessionEvent.LogOut)
        }
    }

    /**
     * Dismisses the loading indicator, then sends a something-went-wrong event
     * to the app-session repository, with a retry callback that checks
     * internet connectivity and logs out.
     */
    inner class SomethingWentWrongAction {
        suspend operator fun invoke() {
            showLoadingState(false)
            appSessionRepository.sendAppSessionEvent(
                AppSessionEvent.SomethingWentWrong { retryLogout() },
            )
        }

        private fun retryLogout() = checkInternetAndLogout()
    }

    /**
     * Handles the result of the sign-in call.
     * On success, clears cookies and the error state and runs the
     * authentication-required check. On failure, shows an error dialog
     * explaining that the registered account was not recognized.
     */
    inner class HandleSignInResult(
        private val url: String,
    ) {
        suspend fun invoke(signInResult: ApiResult<Token>) {
            if (signInResult is ApiResult.Success) {
                val token = signInResult.data
                clearAllCookies()
                mutableUiState.update {
                    // The password and any earlier error dialog are cleared before the
                    // authentication-required check runs, so that check starts from a state with
                    // no error showing.
                    it.copy(password = "", isShowErrorDialog = false, errorTitle = "", errorMessage = "")
                }
                checkAuthenticationRequired(url)
            }

            if (signInResult is ApiResult.Failure) {
                signInResult.error
                mutableUiState.update {
                    it.copy(
                        isShowErrorDialog = true,
                        errorTitle = "",
                        errorMessage = "Your registered account information was not recognized. " +
                                "Please check that you have correctly entered your password.",
                    )
                }
                // A failed sign-in still continues to completeLogin with the same url, after the
                // error dialog state is set.
                completeLogin(url)
            }
        }
    }

    /**
     * Handles the result of the auth API call.
     * On success, clears the error state if the status is "SUCCESS" and emits an
     * [MyAccountEvent.EnableBiometric] event.
     * On failure, shows an error dialog and emits a second-level authentication prompt.
     */
    inner class HandleAuthResponse(
        private val email: String,
        private val password: String,
    ) {
        suspend fun invoke(authResult: ApiResult<AuthResponse>) {
            // The loading indicator is dismissed first, whatever the outcome, before any UI state
            // or event changes.
            showLoadingState(false)

            if (authResult is ApiResult.Success) {
                // Only a "SUCCESS" status clears the password and error fields. Any other status
                // on a successful call leaves them unchanged, but the EnableBiometric event below
                // is emitted either way.
                if (authResult.data.status =="SUCCESS") {
                    mutableUiState.update {
                        it.copy(password = "", isShowErrorDialog = false, errorTitle = "", errorMessage = "")
                    }
                }

                mutableEventFlow.emit(
                    MyAccountEvent.EnableBiometric(
                        email = email,
                        password = password,
                    ),
                )
            }

            if (authResult is ApiResult.Failure) {
                authResult.error
                mutableUiState.update {
                    it.copy(
                        isShowErrorDialog = true,
                        errorTitle = "",
                        errorMessage = "Your registered account information was not recognized. " +
                                "Please check that you have correctly entered your password.",
                    )
                }
                // On failure the prompt is built with forBiometric = true and no url, unlike the
                // url-only prompt from BiometricPromptEmitter.
                mutableEventFlow.emit(
                    MyAccountEvent.SecondLevelAuthenticationPrompt(
                        forBiometric = true,
                    ),
                )
            }
        }
    }

    /**
     * Emits either a [MyAccountEvent.ShowBiometricLogin] (if biometrics are enabled)
     * or a [MyAccountEvent.SecondLevelAuthenticationPrompt] to the event flow.
     */
    inner class BiometricPromptEmitter(
        private val biometricEnabled: Boolean,
        private val url: String,
    ) {
        suspend fun invoke() {
            if (biometricEnabled) {
                // Both branches carry the same url, so the chosen prompt can continue to the same
                // destination.
                mutableEventFlow.emit(MyAccountEvent.ShowBiometricLogin(url = url))
            } else {
                mutableEventFlow.emit(
                    MyAccountEvent.SecondLevelAuthenticationPrompt(url = url),
                )
            }
        }
    }

    /**
     * Parses the Braze user-attributes response and adds the "news" topic
     * to [pushTopics] if the user is unsubscribed from it.
     * Logs any failure.
     */
    inner class HandleBrazeAttributes {
        suspend fun invoke(result: ApiResult<BrazeUsersAttributes>) {
            if (result is ApiResult.Success) {
                val dto = result.data
                // Only the first user's attributes are checked. A null user list, an empty list,
                // null attributes or a null unsubscribe list all leave pushTopics untouched.
                if (dto.users?.firstOrNull()?.attributes?.pushUnsubscribe?.contains("news") == true) {
                    pushTopics.add("news")
                }
            }
            if (result is ApiResult.Failure) {
                // Failures are only logged here, so pushTopics stays as it was.
                Log.e("Braze Custom Attributes", result.error.toString())
            }
        }
    }

    /**
     * Triggered when the user toggles the news-alerts switch.
     * Records the interaction with analytics, persists the preference to shared
     * preferences and Braze, then refreshes the news-alerts preference.
     */
    inner class SaveNotificationPreference(
        private val enabled: Boolean,
    ) {
        suspend fun invoke() {
            AccountAnalytics.pushNotificationClick(enabled)
            AccountAnalytics.newsAlertClick(enabled)
            sharedPreferencesRepository.saveBoolean(SharedPrefKeys.getIsNotificationEnabled(), enabled)
            setPushNotificationsEnabled(enabled)
            brazeUtils.setPushNotificationPreference(enabled)
            // The refresh runs last, after the flag has been written to shared preferences and
            // Braze.
            observeNewsAlertsPreference()
        }
    }

    /**
     * Delegates to [resolveAuthAndRoute] with the given url and code.
     */
    inner class InvokeTwoStringAction(
        private val authUrl: String,
        private val authCode: String,
    ) {
        suspend operator fun invoke() {
            resolveAuthAndRoute(url = authUrl, code = authCode)
        }
    }

    /**
     * Delegates to [showAuthenticatedWebView] with the given url.
     */
    inner class InvokeStringAction(
        private val authUrl: String,
    ) {
        suspend operator fun invoke() {
            showAuthenticatedWebView(url = authUrl)
        }
    }
}
