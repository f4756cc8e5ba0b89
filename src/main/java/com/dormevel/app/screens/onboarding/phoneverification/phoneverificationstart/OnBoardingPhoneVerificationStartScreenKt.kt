/*
 * Draws the first phone-verification onboarding step: a looping animation, then a title, a
 * description and two buttons. Beyond the scroll position it holds no state and never navigates on
 * its own. Continue calls navigateToOnBoardingPhoneVerificationInputNumberScreen, and Not now
 * calls onNextPage, so the caller decides where each leads. The screen-appear analytics event is
 * passed to OnPageAppearAnalytics, which decides when it is sent.
 */
package com.dormevel.app.screens.onboarding.phoneverification.phoneverificationstart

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
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
internal fun OnBoardingPhoneVerificationStartScreen(
    navigateToOnBoardingPhoneVerificationInputNumberScreen: () -> Unit,
    onNextPage: () -> Unit,
) {
    val scrollState = rememberScrollState()
    // This lambda reports this screen to analytics, and OnPageAppearAnalytics controls when and
    // how often it runs.
    OnPageAppearAnalytics {
        OnBoardingAnalytics.phoneVerificationStartScreen()
    }
    Box(
        modifier = Modifier
            .fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The composition loads from the raw resource asynchronously and is null until ready,
            // so the animation area stays empty for the first frames.
            val composition by rememberLottieComposition(
                LottieCompositionSpec.RawRes(R.raw.phone_verification)
            )
            // IterateForever loops without end. FillBounds stretches the frames to the full width
            // without keeping their aspect ratio, and the height comes from the composition's own
            // size.
            LottieAnimation(
                composition,
                iterations = LottieConstants.IterateForever,
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillBounds
            )
            // As the only weighted child of the Column, this box takes all the height left below
            // the animation when that height is bounded, so 0.5f does not shrink it.
            Box(
                modifier = Modifier.weight(0.5f),
                contentAlignment = Alignment.TopStart
            ) {
                // The scroll keeps the buttons reachable when the text is taller than the weighted
                // box. BottomCenter overrides the Box's TopStart alignment, so shorter content
                // sits at the bottom.
                Column(
                    modifier = Modifier
                        .verticalScroll(scrollState)
                        .align(Alignment.BottomCenter)
                        .padding(
                            horizontal = AarpTheme.spacing.spacing24
                        ),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(id = R.string.phone_verification_start_screen_title),
                        style = AarpTheme.typography.title1Bold,
                        textAlign = TextAlign.Center
                    )
                    Spacer(
                        modifier = Modifier.height(AarpTheme.spacing.spacing16)
                    )
                    Text(
                        text = stringResource(id = R.string.phone_verification_start_screen_desc),
                        color = AarpTheme.color.primaryPebble,
                        style = AarpTheme.typography.bodyLarge,
                        textAlign = TextAlign.Center
                    )
                    Spacer(
                        modifier = Modifier.height(AarpTheme.spacing.spacing40)
                    )
                    AarpPrimaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.btn_continue),
                        onClick = {
                            navigateToOnBoardingPhoneVerificationInputNumberScreen()
                        }
                    )
                    Spacer(
                        modifier = Modifier.height(AarpTheme.spacing.spacing24)
                    )
                    // Not now only calls onNextPage and does not itself mark onboarding as
                    // completed.
                    AarpOutlineButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(id = R.string.btn_not_now),
                        onClick = {
                            onNextPage.invoke()
                        }
                    )
                    // The trailing spacer sits inside the scrolling content, so it also scrolls
                    // and leaves space below the last button.
                    Spacer(
                        modifier = Modifier.height(AarpTheme.spacing.spacing36)
                    )
                }
            }
        }
    }
}
