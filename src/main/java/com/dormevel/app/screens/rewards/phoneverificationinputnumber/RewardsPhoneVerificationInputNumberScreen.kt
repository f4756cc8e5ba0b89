/*
 * Adapts the shared phone-number input screen to the rewards flow by wiring its callbacks to
 * rewards analytics, the view model and navigation. Submit and dismiss reach the view model as
 * ShowLoader(true) and ShowLoader(false), and a number reaches it as CodeSendSuccess. The view
 * model's uiState decides whether a progress overlay covers the form. Its eventFlow is the only
 * path to the verify-code screen.
 */
package com.dormevel.app.screens.rewards.phoneverificationinputnumber

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.screens.phoneverificationinputnumber.PhoneVerificationInputNumberScreen
import com.dormevel.app.screens.rewards.RewardsAnalytics
import kotlinx.coroutines.flow.collectLatest

@Composable
fun RewardsPhoneVerificationInputNumberScreen(
    model: RewardsPhoneVerificationInputNumberViewModel = hiltViewModel(),
    navigateToWebViewScreen: (destinationUrl: String, textBody: String, isShowWebHtml: Boolean) -> Unit,
    navigateToRewardsPhoneVerificationVerifyCodeScreen: (phoneNumber: String, newsLetter: Boolean) -> Unit,
    onBackClick: () -> Unit,
) {
    // Reading the state here recomposes the screen on every uiState change, so the isLoading check
    // below stays current.
    val uiState by model.uiState.collectAsState()

    OnPageAppearAnalytics {
        trackScreenView()
    }

    // Navigates to the verify-code screen whenever the view model emits the event
    LaunchedEffect(Unit) {
        // Keyed on Unit, collection starts once and lasts while the screen is in composition.
        // collectLatest cancels an unfinished handler when a newer event arrives.
        model.eventFlow.collectLatest { event ->
            when (event) {
                is RewardsPhoneVerificationInputNumberEvent.NavigateToVerifyCodeScreen -> {
                    navigateToRewardsPhoneVerificationVerifyCodeScreen(
                        event.phoneNumber,
                        event.newsLetter,
                    )
                }
            }
        }
    }

    // Box stacks its children, so the progress bar drawn after the form sits on top of it.
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
        // A null title from the shared screen becomes an empty string before navigation. Continue
        // taps are tracked here, but navigation waits for the view model's event.
        PhoneVerificationInputNumberScreen(
            "app_rewards_click.track",
            navigateToWebViewScreen = { url, title, flag -> navigateToWebViewScreen(url, title.orEmpty(), flag) },
            onContinueClick = { trackContinueClickEvent() },
            onNumberChanged = { phoneNumber ->
                model.onEvent(RewardsPhoneVerificationInputNumberUiEvent.CodeSendSuccess(phoneNumber))
            },
            onCancel = {
                RewardsAnalytics.phoneVerificationNotNowClick()
                onBackClick()
            },
            onSubmit = { model.onEvent(RewardsPhoneVerificationInputNumberUiEvent.ShowLoader(true)) },
            onDismiss = { model.onEvent(RewardsPhoneVerificationInputNumberUiEvent.ShowLoader(false)) },
        )

        // The overlay appears only while uiState reports loading.
        if (uiState.isLoading) {
            AarpFullScreenProgressBar(backgroundColor = SemiTransparentGray)
        }
    }
}

private fun trackScreenView() {
    RewardsAnalytics.phoneVerificationInputNumberScreen()
}

private fun trackContinueClickEvent() {
    RewardsAnalytics.phoneVerificationContinueClick()
}
