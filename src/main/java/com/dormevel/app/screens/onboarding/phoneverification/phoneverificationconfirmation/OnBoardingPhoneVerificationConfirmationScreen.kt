/*
 * Shows the confirmation step after a phone number is verified: a looping animation, the verified
 * number taken from the view model's UI state, and a continue button. Two effects start once when
 * the screen enters composition. One asks GoogleWalletUtil whether the wallet is available and
 * stores the answer in local state. The other collects the view model's event flow and maps each
 * event to one of the two navigation callbacks. The screen never calls those callbacks directly:
 * continue only hands the current wallet flag to onContinue, and navigation happens only through
 * collected events.
 */
package com.dormevel.app.screens.onboarding.phoneverification.phoneverificationconfirmation

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.wallet.GoogleWalletUtil
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.onboarding.OnBoardingAnalytics
import kotlinx.coroutines.flow.collectLatest

/**
 * Both navigation lambdas are invoked solely from the event collector below, never from a click
 * handler.
 */
@Composable
fun OnBoardingPhoneVerificationConfirmationScreen(
        model: OnBoardingPhoneVerificationConfirmationViewModel = hiltViewModel(),
        navigateToHome: () -> Unit,
        navigateToAddToWallet: () -> Unit
) {
    // LocalActivity can be null; the let in the first effect then skips the wallet check and the
    // flag stays false.
    val activity = LocalActivity.current
    // collectAsState recomposes on each uiState emission, so the phone number text follows the
    // latest state.
    val state = model.uiState.collectAsState().value
    val scrollState = rememberScrollState()
    // Starts false, so a continue press before the availability callback fires, or when it never
    // fires, passes false.
    val isWalletAvailable = remember { mutableStateOf(false) }

    // Keyed on Unit, this runs once per entry into composition; the callback's write only affects
    // the next continue press, not the layout.
    LaunchedEffect(Unit) {
        activity?.let { act ->
            GoogleWalletUtil.walletAvailabilityStatus(act) { isAvailable ->
                isWalletAvailable.value = isAvailable
            }
        }
    }

    // Collection is tied to this composition and stops when the screen leaves it. collectLatest
    // would cancel an unfinished handler, but both navigation calls return immediately, so each
    // event is forwarded in order.
    LaunchedEffect(Unit) {
        model.eventFlow.collectLatest { event ->
            when (event) {
                is OnBoardingPhoneVerificationConfirmationEvent.NavigateToHome -> navigateToHome()
                is OnBoardingPhoneVerificationConfirmationEvent.NavigateToAddToWallet ->
                        navigateToAddToWallet()
            }
        }
    }

    OnPageAppearAnalytics {
        OnBoardingAnalytics.phoneVerificationVerifyConfirmationScreen()
    }

    Box(
            modifier = Modifier.fillMaxWidth().verticalScroll(scrollState),
            contentAlignment = Alignment.TopStart
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The delegated composition is null until the raw resource has loaded, and the
            // animation shows nothing before then.
            val composition by
                    rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.confirmation))

            // Loops without end, and FillBounds stretches the frames to the full width regardless
            // of their aspect ratio.
            LottieAnimation(
                    composition = composition,
                    modifier = Modifier.fillMaxWidth(),
                    iterations = LottieConstants.IterateForever,
                    contentScale = ContentScale.FillBounds
            )

            Column(
                    modifier =
                            Modifier.fillMaxWidth()
                                    .padding(
                                            horizontal = AarpTheme.spacing.spacing28,
                                            vertical = AarpTheme.spacing.spacing40
                                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                        text = stringResource(R.string.mobile_number_verified),
                        style = AarpTheme.typography.title1Bold,
                        color = AarpTheme.color.primaryDeepInk,
                        textAlign = TextAlign.Center
                )

                Spacer(Modifier.height(AarpTheme.spacing.spacing16))

                // state.phoneNumber fills the format argument of the string resource, so an empty
                // number still renders the label text.
                Text(
                        text = stringResource(R.string.phone_number_label_with_number, state.phoneNumber),
                        style = AarpTheme.typography.bodyLarge,
                        color = AarpTheme.color.primaryPebble,
                        textAlign = TextAlign.Center
                )

                Spacer(Modifier.height(AarpTheme.spacing.spacing16))

                Text(
                        text = stringResource(R.string.phone_number_verified_message),
                        style = AarpTheme.typography.bodyLarge,
                        color = AarpTheme.color.primaryPebble,
                        textAlign = TextAlign.Center
                )

                Spacer(Modifier.height(AarpTheme.spacing.spacing36))

                // isWalletAvailable.value is read when the button is clicked, not at composition,
                // so the most recent callback result is sent.
                AarpPrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.btn_continue),
                        onClick = { model.onContinue(isWalletAvailable.value) }
                )
            }
        }
    }
}
