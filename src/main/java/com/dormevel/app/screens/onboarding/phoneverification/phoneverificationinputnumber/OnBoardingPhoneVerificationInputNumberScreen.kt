/*
 * Hosts the shared phone-number entry screen inside onboarding and wires its callbacks to
 * analytics, the view model and navigation. The view model's UI state drives a full-screen
 * progress overlay. A separate effect collects one-off events that route either home or to the
 * add-to-wallet step. Wallet availability is checked once against the current activity and kept in
 * local state until the user declines verification, when it is passed to the view model.
 */
package com.dormevel.app.screens.onboarding.phoneverification.phoneverificationinputnumber

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.wallet.GoogleWalletUtil
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.screens.phoneverificationinputnumber.PhoneVerificationInputNumberScreen
import com.dormevel.app.screens.onboarding.OnBoardingAnalytics
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun OnBoardingPhoneVerificationInputNumberScreen(
    model: OnBoardingPhoneVerificationInputNumberViewModel = hiltViewModel(),
    navigateToWebViewScreen: (String, String, Boolean) -> Unit,
    navigateOnBoardingPhoneVerificationVerifyCodeScreen: (String) -> Unit,
    navigateToHome: () -> Unit,
    navigateToAddToWallet: () -> Unit,
) {
    val activity = LocalActivity.current
    // Reading .value during composition subscribes this function to the state, so each new UI
    // state recomposes it.
    val uiState = model.uiState.collectAsState().value
    // Whether Google Wallet is available; handed to the view model when the user skips verification.
    val walletAvailable = remember { mutableStateOf(false) }

    // Runs once when the screen enters composition; if there is no activity, the flag stays false.
    LaunchedEffect(Unit) {
        activity?.let {
            GoogleWalletUtil.walletAvailabilityStatus(it) {
                walletAvailable.value = it
            }
        }
    }

    OnPageAppearAnalytics {
        OnBoardingAnalytics.phoneVerificationInputNumberScreen()
    }

    LaunchedEffect(Unit) {
        // collectLatest cancels the handling of an earlier event if a new one arrives before that
        // handling finishes.
        model.eventFlow.collectLatest { event ->
            when (event) {
                is OnBoardingPhoneVerificationInputNumberEvent.NavigateToHome -> navigateToHome()
                is OnBoardingPhoneVerificationInputNumberEvent.NavigateToAddToWallet -> navigateToAddToWallet()
            }
        }
    }

    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // The loader is shown on submit and hidden on dismiss, or once a number is accepted just
        // before moving to the code screen.
        PhoneVerificationInputNumberScreen(
            ruleType = "app_identity_click.track",
            navigateToWebViewScreen = { url, title, flag -> navigateToWebViewScreen(url, title.orEmpty(), flag) },
            onContinueClick = {
                OnBoardingAnalytics.phoneVerificationContinueClick()
            },
            onNumberChanged = {
                model.showLoader(false)
                navigateOnBoardingPhoneVerificationVerifyCodeScreen(it)
            },
            onCancel = {
                OnBoardingAnalytics.phoneVerificationNotNowClick()
                model.onNotNow(walletAvailable.value)
            },
            onSubmit = {
                model.showLoader(true)
            },
            onDismiss = {
                model.showLoader(false)
            },
        )

        // Drawn after the input screen, so it sits on top of it inside the Box.
        if (uiState.isLoading) {
            AarpFullScreenProgressBar(backgroundColor = SemiTransparentGray)
        }
    }
}
