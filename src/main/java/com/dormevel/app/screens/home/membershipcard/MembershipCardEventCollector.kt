/*
 * Turns one-off membership card events into UI side effects. It updates the shared Compose state
 * that drives the second-level authentication prompt, opens authenticated or password-less web
 * views, and shows biometric prompts whose success calls back into the view model. Callers invoke
 * it once per event. The class keeps no state of its own beyond the MutableState holders it is
 * given.
 */
package com.dormevel.app.screens.home.membershipcard

import android.app.Activity

import androidx.compose.runtime.MutableState

import com.dormevel.app.screens.onboarding.biometric.showBiometricPrompt

class MembershipCardEventCollector(
    private val onAuthenticated: () -> Unit,
    private val openAuthenticatedWebView: (url: String, title: String, dismissOnBack: Boolean) -> Unit,
    private val openPasswordLessLogin: (url: String, title: String) -> Unit,
    private val activity: Activity,
    private val showSecondLevelPrompt: MutableState<Boolean>,
    private val biometricFlowEnabled: MutableState<Boolean>,
    private val loginUrl: MutableState<String>,
    private val viewModel: MembershipCardViewModel,
) {

    suspend operator fun invoke(event: MembershipCardEvent) {
        when (event) {
            is MembershipCardEvent.SecondLevelAuthenticationPrompt -> {
                // The three fields are written together, so the prompt sees the biometric flag and
                // URL from the same event.
                showSecondLevelPrompt.value = true
                biometricFlowEnabled.value = event.forBiometric
                loginUrl.value = event.url
            }

            is MembershipCardEvent.AuthenticatedWebView -> {
                // onAuthenticated runs before the web view opens, both here and in the
                // password-less branch.
                onAuthenticated()
                openAuthenticatedWebView(event.url, "", true)
            }

            is MembershipCardEvent.SecondLevelPasswordLessLogin -> {
                onAuthenticated()
                openPasswordLessLogin(event.passwordLessUrl, "")
            }

            is MembershipCardEvent.EnableBiometric -> {
                showBiometricPrompt(
                    activity,
                    enableBiometric = true,
                    onSuccess = { onEnableBiometricRequested(viewModel, event) },
                )
            }

            is MembershipCardEvent.ShowBiometricLogin -> {
                // The URL is stored in shared state first. The success callback reads
                // loginUrl.value when it fires rather than the event's URL, so a later write to
                // loginUrl changes which URL is used.
                loginUrl.value = event.url
                showBiometricPrompt(
                    activity,
                    onSuccess = { onBiometricLoginRequested(viewModel, loginUrl) },
                )
            }
        }
    }

    // -- Private Helpers --

    companion object {
        private fun onEnableBiometricRequested(
            model: MembershipCardViewModel,
            event: MembershipCardEvent.EnableBiometric,
        ) {
            model.toggleOnBiometricSwitch(email = event.email, password = event.password)
        }

        private fun onBiometricLoginRequested(
            model: MembershipCardViewModel,
            loginUrl: MutableState<String>,
        ) {
            model.biometricLogin(url = loginUrl.value)
        }
    }
}
