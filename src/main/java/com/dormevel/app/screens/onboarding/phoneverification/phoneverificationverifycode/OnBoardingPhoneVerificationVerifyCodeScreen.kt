/*
 * Composes the onboarding verify-code screen. It reads the phone number and loading flag from the
 * view model's state and wraps the shared verify-code UI with onboarding analytics and loader
 * toggles. A full-screen progress bar is drawn over it while loading. Each callback from the
 * shared screen goes through a private helper that logs an event, switches the loader on or off,
 * or hands control back to the caller.
 */
package com.dormevel.app.screens.onboarding.phoneverification.phoneverificationverifycode

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel

import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.screens.phoneverificationverifycode.PhoneVerificationVerifyCodeScreen
import com.dormevel.app.screens.onboarding.OnBoardingAnalytics

@Composable
fun OnBoardingPhoneVerificationVerifyCodeScreen(
    model: OnBoardingPhoneVerificationVerifyCodeViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    navigateToPhoneVerificationConfirmationScreen: (String) -> Unit,
) {
    val uiState by model.uiState.collectAsState()

    // The screen-view event is handed to OnPageAppearAnalytics as a lambda rather than logged
    // directly in the composable body.
    OnPageAppearAnalytics { trackVerifyCodeScreen() }

    Box(modifier = Modifier.fillMaxSize()) {
        PhoneVerificationVerifyCodeScreen(
            phoneNumber = uiState.phoneNumber,
            onSubmit = { trackSubmitCodeClick() },
            onDifferentNumber = { trackEnterDifferentNumberClick(onBackClick) },
            onResend = { trackResendClick() },
            onCodeChange = { submitPhoneNumber(model, navigateToPhoneVerificationConfirmationScreen, it) },
            onDismissDialog = { startLoader(model) },
            onBack = { stopLoader(model) },
        )
        
        // Placed after the shared screen in the Box, so the progress bar is drawn on top of it.
        if (uiState.isLoading) {
            AarpFullScreenProgressBar(indicatorColor = SemiTransparentGray)
        }
    }
}

private fun trackVerifyCodeScreen() {
    OnBoardingAnalytics.phoneVerificationVerifyCodeScreen()
}

private fun startLoader(model: OnBoardingPhoneVerificationVerifyCodeViewModel) {
    model.showLoader(true)
}

private fun stopLoader(model: OnBoardingPhoneVerificationVerifyCodeViewModel) {
    model.showLoader(false)
}

private fun trackSubmitCodeClick() {
    OnBoardingAnalytics.phoneVerificationSubmitCodeClick()
}

private fun trackResendClick() {
    OnBoardingAnalytics.phoneVerificationResendClick()
}

/**
 * The event is logged before onBackClick runs, so it is recorded before control leaves this
 * screen.
 */
private fun trackEnterDifferentNumberClick(onBackClick: () -> Unit) {
    OnBoardingAnalytics.phoneVerificationEnterDifferentNumberClick()
    onBackClick()
}

/**
 * Turns the loader off before navigating, so isLoading is false if this screen is shown again. The
 * string from onCodeChange is forwarded unchanged as the navigation argument.
 */
private fun submitPhoneNumber(
    model: OnBoardingPhoneVerificationVerifyCodeViewModel,
    navigateToPhoneVerificationConfirmationScreen: (String) -> Unit,
    phoneNumber: String,
) {
    model.showLoader(false)
    navigateToPhoneVerificationConfirmationScreen(phoneNumber)
}
