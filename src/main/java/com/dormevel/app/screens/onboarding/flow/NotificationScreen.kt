/*
 * Shows the onboarding step that asks for notification permission: a looping animation above a
 * title, a description, a Continue button and a footnote. Tapping the button goes through
 * requestPermissionFromButton and requestNotificationPermission, which log the prompt analytics
 * event and start the system permission request on API 33 and above. The system's answer returns
 * through the launcher built in NotificationScreen. It then passes through
 * notifyPermissionResultAction and launchPermissionCallback, which hand the granted flag to the
 * caller's onPermissionCtaClick inside a coroutine. The launcher and the coroutine scope are
 * remembered in composition, so both exist before the button can be tapped.
 */
package com.dormevel.app.screens.onboarding.flow

import android.Manifest
import android.os.Build
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.onboarding.OnBoardingAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun NotificationScreen(onPermissionCtaClick: (Boolean) -> Unit) {
    // Runs on every composition of this screen and hands the page-view event to
    // OnPageAppearAnalytics instead of sending it directly.
    trackNotificationScreen()

    // This scope is tied to the screen's composition, so a coroutine launched after the screen has
    // left composition is cancelled and does not deliver the result.
    val coroutineScope = rememberCoroutineScope()
    // Loads from raw resources asynchronously; composition stays null until loading finishes, and
    // LottieAnimation draws nothing until then.
    val composition by rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.allow_notifications)
    )

    // Registered during composition so that the launch from the button's onClick has a live
    // registration. The contract takes a permission string and yields true only when the
    // permission is granted.
    val requestPermissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission()
    ) { granted ->
        // Notify result and continue regardless.
        notifyPermissionResultAction(
            coroutineScope = coroutineScope,
            onPermissionCtaClick = onPermissionCtaClick,
            granted = granted
        )
    }

    Box(
        modifier = Modifier.fillMaxWidth(),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Loops without end and crops to fill its bounds. It has no weight, so it is measured
            // at its own height before the weighted Box below.
            LottieAnimation(
                composition = composition,
                modifier = Modifier,
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.Crop
            )

            // As the only weighted child of the Column, this Box gets all the height left below
            // the animation, whatever the 0.5 value is.
            Box(
                modifier = Modifier.weight(0.5f),
                contentAlignment = Alignment.TopStart
            ) {
                // The align modifier overrides the Box's TopStart, so the texts and the button sit
                // at the bottom of the remaining area.
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .padding(horizontal = AarpTheme.spacing.spacing24),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        text = stringResource(R.string.allow_notifications),
                        color = AarpTheme.color.primaryDeepInk,
                        style = AarpTheme.typography.title1Bold,
                    )

                    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

                    Text(
                        text = stringResource(
                            R.string.allow_notifications_so_you_don_t_miss_the_latest_from_aarp
                        ),
                        color = AarpTheme.color.primaryPebble,
                        style = AarpTheme.typography.bodyLarge,
                        textAlign = TextAlign.Center,
                    )

                    AarpPrimaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = AarpTheme.spacing.spacing40,
                                bottom = AarpTheme.spacing.spacing16
                            ),
                        text = stringResource(R.string.btn_continue),
                        onClick = { requestPermissionFromButton(requestPermissionLauncher) }
                    )

                    Text(
                        modifier = Modifier.padding(bottom = AarpTheme.spacing.spacing24),
                        text = stringResource(R.string.notification_onboarding_description),
                        color = AarpTheme.color.primaryPebble,
                        style = AarpTheme.typography.subHeadline,
                        textAlign = TextAlign.Center,
                    )
                }
            }
        }
    }
}

@Composable
private fun trackNotificationScreen() {
    OnPageAppearAnalytics {
        OnBoardingAnalytics.notificationScreen()
    }
}

/**
 * Passes the prompt event as a function reference, so it is logged only when a request is actually
 * made.
 */
private fun requestPermissionFromButton(
    requestPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>
) {
    requestNotificationPermission(
        requestPermissionLauncher = requestPermissionLauncher,
        onPermissionPromptShown = OnBoardingAnalytics::allowNotificationPrompt
    )
}

/**
 * Forwards both outcomes unchanged, so a denial reaches onPermissionCtaClick as false.
 */
private fun notifyPermissionResultAction(
    coroutineScope: CoroutineScope,
    onPermissionCtaClick: (Boolean) -> Unit,
    granted: Boolean
) {
    launchPermissionCallback(
        coroutineScope = coroutineScope,
        onPermissionCtaClick = onPermissionCtaClick,
        granted = granted
    )
}

private fun requestNotificationPermission(
    requestPermissionLauncher: ManagedActivityResultLauncher<String, Boolean>,
    onPermissionPromptShown: () -> Unit
) {
    // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU). Below that, no
    // prompt event is logged and nothing is launched.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        // Logged before launch, so the event is counted even when the system answers without
        // showing a dialog, for example when the permission is already granted.
        onPermissionPromptShown()
        requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }
}

private fun launchPermissionCallback(
    coroutineScope: CoroutineScope,
    onPermissionCtaClick: (Boolean) -> Unit,
    granted: Boolean
) {
    // Delivers the result from a coroutine in the composition scope instead of calling it directly
    // inside the activity-result callback.
    coroutineScope.launch {
        onPermissionCtaClick(granted)
    }
}
