/*
 * Shows an onboarding page with a looping animation above a title, a description and two buttons,
 * and logs a page-view analytics event. The enable button logs a click, then opens the biometric
 * prompt through showBiometricPrompt. On success it stores true on the view model and advances
 * with onNextPage. Any error except ERROR_CANCELED stores false without advancing, so the page
 * stays open. The not-now button logs its own click and advances without writing the setting, so
 * the view model holds the only record of the user's choice.
 */
package com.dormevel.app.screens.onboarding.flow

import androidx.activity.compose.LocalActivity
import androidx.biometric.BiometricPrompt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.designsystem.components.AarpOutlineButton
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.onboarding.OnBoardingAnalytics
import com.dormevel.app.screens.onboarding.biometric.showBiometricPrompt
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
internal fun BiometricScreen(
    viewModel: OnBoardingFlowViewModel,
    onNextPage: () -> Unit
) {
    // Read here during composition, because the onClick lambda below runs outside composition and
    // cannot read composition locals itself.
    val activity = LocalActivity.current

    // The composition value stays null while the raw resource loads, so the animation draws
    // nothing until loading finishes.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.biometric_android)
    )

    // The page-view event is passed as a block, and OnPageAppearAnalytics decides when it runs.
    OnPageAppearAnalytics {
        OnBoardingAnalytics.biometricScreen()
    }

    Box(
        Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // IterateForever loops the animation for as long as the page is shown, and Crop fills
            // the bounds while keeping the aspect ratio.
            LottieAnimation(
                composition = composition,
                modifier = Modifier,
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.Crop,
            )
            // As the only weighted child, this box takes the height left after the animation, and
            // the inner column is pinned to its bottom, so the text and buttons sit low on the
            // page.
            Box(modifier = Modifier.weight(0.5f)) {
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = AarpTheme.spacing.spacing24),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.biometric_enable_title),
                        color = AarpTheme.color.primaryDeepInk,
                        style = AarpTheme.typography.title1Bold,
                    )
                    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
                    Text(
                        text = stringResource(R.string.biometric_enable_desc),
                        color = AarpTheme.color.primaryPebble,
                        textAlign = TextAlign.Center,
                        style = AarpTheme.typography.bodyLarge,
                    )
                    Spacer (modifier = Modifier.height(AarpTheme.spacing.spacing40))

                    // The click is logged before the prompt opens, so it is counted whatever the
                    // prompt's outcome.
                    AarpPrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.btn_enable),
                        onClick = {
                            OnBoardingAnalytics.enableBiometricBtnClick()

                            showBiometricPrompt(
                                activity = activity,
                                onSuccess = {
                                    viewModel.isBiometricAuthEnabled(true)
                                    onNextPage()
                                },
                                onError = { errorCode, _: String ->
                                    // A canceled prompt leaves the setting unchanged
                                    if (errorCode != BiometricPrompt.ERROR_CANCELED) {
                                        // Any other error code records biometrics as off, and
                                        // onNextPage is not called, so the user can retry or pick
                                        // not now.
                                        viewModel.isBiometricAuthEnabled(false)
                                    }
                                }
                            )
                        }
                    )

                    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

                    // Advances without calling isBiometricAuthEnabled, so the setting keeps its
                    // earlier value, including a false stored by a failed prompt.
                    AarpOutlineButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.btn_not_now),
                        onClick = {
                            OnBoardingAnalytics.notNowBiometricBtnClick()
                            onNextPage()
                        }
                    )
                    Spacer (modifier = Modifier.height(AarpTheme.spacing.spacing36))

                }
            }
        }
    }
}
