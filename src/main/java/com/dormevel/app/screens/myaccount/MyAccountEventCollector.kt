/*
 * Turns one-off MyAccountEvent values into shared state writes, navigation callbacks and biometric
 * prompts for the My Account screen. A second-level auth prompt only sets the three MutableState
 * holders, which the caller reads to show its own UI. Web-view and password-less events forward
 * their URL together with the constructor's email. Both biometric events show the prompt on the
 * activity and call the view model only from its success callback.
 */
package com.dormevel.app.screens.myaccount

import android.app.Activity
import androidx.compose.runtime.MutableState
import com.dormevel.app.screens.onboarding.biometric.showBiometricPrompt

internal class MyAccountEventCollector(
    private val onAuthenticatedUrl: (secondLevelAuthUrl: String, email: String?, isBiometricFlow: Boolean) -> Unit,
    private val email: String?,
    private val onPasswordLessLogin: (secondLevelAuthUrl: String, email: String?) -> Unit,
    private val activity: Activity,
    private val onRestartTourGuide: () -> Unit,
    private val authProgressState: MutableState<Boolean>,
    private val forBiometricState: MutableState<Boolean>,
    private val urlState: MutableState<String>,
    private val viewModel: MyAccountViewModel,
) {

    suspend fun onEvent(event: MyAccountEvent) {
        when (event) {
            is MyAccountEvent.SecondLevelAuthenticationPrompt -> {
                authProgressState.value = true
                forBiometricState.value = event.forBiometric
                urlState.value = event.url
            }
            is MyAccountEvent.AuthenticatedWebView -> onAuthenticatedUrl(event.url, email, true)
            is MyAccountEvent.SecondLevelPasswordLessLogin -> onPasswordLessLogin(event.passwordLessUrl, email)
            is MyAccountEvent.EnableBiometric -> {
                // On success, the email and password carried by the event are passed to the view
                // model to switch biometrics on.
                activity.showBiometricPrompt(onlyEnabledState = true, onSuccess = {
                    viewModel.toggleOnBiometricSwitch(event.email, event.password)
                })
            }
            is MyAccountEvent.ShowBiometricLogin -> {
                urlState.value = event.url
                // The success callback reads urlState when it runs, not event.url, so any later
                // write to urlState changes the URL used for the login.
                activity.showBiometricPrompt(onSuccess = {
                    viewModel.biometricLogin(urlState.value)
                })
            }
            is MyAccountEvent.RestartTourGuide -> {
                onRestartTourGuide()
            }
        }
    }
}
