/*
 * Wraps the shared phone verification code screen for the rewards flow and turns its callbacks
 * into analytics calls and view model UI events. The view model's uiState supplies the phone
 * number and a loading flag. Its separate eventFlow carries one-off results, and SignUpSuccess
 * triggers navigation to the fitness tracker screen.
 */
package com.dormevel.app.screens.rewards.phoneverificationverifycode

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.screens.phoneverificationverifycode.PhoneVerificationVerifyCodeScreen
import com.dormevel.app.screens.rewards.RewardsAnalytics
import kotlinx.coroutines.flow.collectLatest

@Composable
internal fun RewardsPhoneVerificationVerifyCodeScreen(
    model: RewardsPhoneVerificationVerifyCodeViewModel = hiltViewModel(),
    navigateToConnectFitnessTrackerScreen: () -> Unit,
    onBackClick: () -> Unit
) {
    // Every new uiState value recomposes this function, so the phone number and the overlay stay
    // in step with the view model.
    val state by model.uiState.collectAsState()

    OnPageAppearAnalytics {
        RewardsAnalytics.phoneVerificationVerifyCodeScreen()
    }

    // Keying on Unit starts the collection once when the screen enters composition and keeps it
    // running across recompositions. It is cancelled when the screen leaves composition.
    LaunchedEffect(key1 = Unit) {
        model.eventFlow.collectLatest {
            when (it) {
                is RewardsPhoneVerificationVerifyCodeEvent.SignUpSuccess -> {
                    navigateToConnectFitnessTrackerScreen()
                }
            }
        }
    }

    Box(Modifier.fillMaxWidth()) {
        // Dismissing the dialog turns the loader on and onBack turns it off. Choosing a different
        // number leaves through onBackClick without sending any event.
        PhoneVerificationVerifyCodeScreen(
            onCodeChange = {
                RewardsAnalytics.onPhoneVerificationSuccess()
                model.onEvent(RewardsPhoneVerificationVerifyCodeUiEvent.PhoneVerificationSuccess)
            },

            onDismissDialog = {
                model.onEvent(RewardsPhoneVerificationVerifyCodeUiEvent.ShowLoader(true))
            },

            onBack = {
                model.onEvent(RewardsPhoneVerificationVerifyCodeUiEvent.ShowLoader(false))
            },

            onSubmit = {
                RewardsAnalytics.phoneVerificationSubmitCodeClick()
            },

            onResend = {
                RewardsAnalytics.phoneVerificationResendClick()
            },

            onDifferentNumber = {
                RewardsAnalytics.phoneVerificationEnterDifferentNumberClick()
                onBackClick()
            },

            phoneNumber = state.phoneNumber
        )

        // Declared after the shared screen, the overlay draws on top of it inside the Box.
        if (state.isLoading) {
            AarpFullScreenProgressBar(
                backgroundColor = SemiTransparentGray
            )
        }
    }
}
