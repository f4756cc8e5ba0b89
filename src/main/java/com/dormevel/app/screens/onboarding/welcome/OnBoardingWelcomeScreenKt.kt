/*
 * Shows the onboarding welcome screen and hands off to the onboarding flow when the user taps
 * continue. The entry composable checks a view-model flag once to decide whether to show a
 * password-changed snackbar and reports a page-appear analytics event. It then delegates drawing
 * to a stateless content composable whose only input is the continue callback. That content stacks
 * a top image with white heading text laid over its lower edge, and separately anchors a continue
 * button and a hint line to the bottom of the screen.
 */
package com.dormevel.app.screens.onboarding.welcome

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.utils.SnackBarUtils
import com.dormevel.app.common.designsystem.components.AarpIcon
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.designsystem.theme.AppTheme
import com.dormevel.app.screens.onboarding.OnBoardingAnalytics

/**
 * The model defaults to a Hilt-provided view model, so callers normally pass only the three
 * callbacks.
 */
@Composable
fun OnBoardingWelcomeScreen(
    model: OnBoardingWelcomeViewModel = hiltViewModel(),
    navigateToOnBoardingFlow: () -> Unit,
    onShowSnackBar: (SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit,
) {
    // The context is read here during composition because the LaunchedEffect block below is not
    // composable and cannot read LocalContext itself.
    val context = LocalContext.current
    // Keying on Unit runs this check once when the screen enters composition, not on every
    // recomposition, so the snackbar is not posted again when the screen redraws.
    LaunchedEffect(Unit) {
        if (model.showSnackBar) {
            onShowSnackBar(SnackBarUtils.getPasswordChangedSuccess(context, onDismissSnackBar))
        }
    }
    OnPageAppearAnalytics {
        OnBoardingAnalytics.onboardingIntroductionScreen()
    }
    // Only the navigation callback reaches the content, which keeps the content free of the view
    // model and lets the preview render it directly.
    OnBoardingScreenContent(
        onContinue = navigateToOnBoardingFlow,
    )
}

@Composable
fun OnBoardingScreenContent(
    onContinue: () -> Unit,
) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = AarpTheme.color.primaryWhite),
        contentAlignment = Alignment.TopStart,
    ) {
        // This inner Box sizes itself to the image, so the bottom-aligned text column below sits
        // over the image's lower part; the white text is readable only against the image, since
        // the outer background is also primaryWhite.
        Box(modifier = Modifier) {
            // fillMaxHeight(0.7f) takes 70% of the available height, so a 1000 px tall screen
            // gives a 700 px image, and FillBounds stretches the drawable to exactly that box.
            AarpIcon.DrawableResourceImage(R.drawable.ic_onboarding, ContentScale.FillBounds).invoke(
                Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(0.7f),
            )
            Column(
                modifier = Modifier
                    .padding(horizontal = AarpTheme.spacing.spacing32)
                    .padding(bottom = AarpTheme.spacing.spacing80)
                    .align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.get_the_most_out_of_your_experience),
                    color = AarpTheme.color.primaryWhite,
                    maxLines = 2,
                    style = AarpTheme.typography.large1Bold,
                )
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
                Text(
                    text = stringResource(R.string.tailor_aarp_now_to_you_by_setting_your_permissions),
                    color = AarpTheme.color.primaryWhite,
                    maxLines = 2,
                    style = AarpTheme.typography.title3,
                )
            }
        }
        // This column aligns to the bottom of the full-screen Box rather than to the image, so the
        // button stays pinned to the screen bottom whatever the image height.
        Column(
            modifier = Modifier
                .padding(horizontal = AarpTheme.spacing.spacing24)
                .align(Alignment.BottomCenter),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            AarpPrimaryButton(
                onClick = onContinue,
                text = stringResource(id = R.string.btn_continue),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AarpTheme.spacing.spacing16),
            )
            // The 40 top padding adds to the button's own 16 bottom padding, separating the hint
            // from the button.
            Text(
                text = stringResource(id = R.string.don_t_worry_you_can_always_change_this_later_in_settings),
                modifier = Modifier
                    .padding(
                        top = AarpTheme.spacing.spacing40,
                        bottom = AarpTheme.spacing.spacing20,
                    ),
                color = AarpTheme.color.primaryPebble,
                style = AarpTheme.typography.subHeadline,
                textAlign = TextAlign.Center,
                maxLines = 2,
            )
        }
    }
}

@Preview(device = "id:pixel_tablet")
@Composable
fun OnboardingScreenContentPreview() {
    AppTheme {
        // The trailing empty lambda is the onContinue action, so tapping continue in the preview
        // does nothing.
        OnBoardingScreenContent {
        }
    }
}
