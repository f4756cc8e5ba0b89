/*
 * Shows the splash screen: a looping Lottie animation, plus error and app-update dialogs driven by
 * the view model's state flows. An app-update check starts once when the screen first composes.
 * Both error dialogs offer a retry that clears their flag and runs the update check again. The
 * update dialog receives the current update state, and dismissing it starts the pre-loading API
 * calls. Screen and error analytics fire only while their guarding flag is true.
 */
package com.dormevel.app.screens.splash

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.navigateToNetworkSettings
import com.dormevel.app.common.designsystem.components.AarpAlertDialog
import com.dormevel.app.common.screens.apierror.ErrorAnalytics
import com.dormevel.app.screens.appupdate.AppUpdateDialog
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition

@Composable
fun SplashScreen(model: SplashViewModel = hiltViewModel()) {
    // Screen analytics are composed only after the targeting-cookie flow emits true, so nothing is
    // tracked before then.
    val isInitialized by model.isTargetingCookieInitialized().collectAsState()
    if (isInitialized) {
        // remember keeps one lambda instance across recompositions, so OnPageAppearAnalytics
        // receives the same track value each time.
        val onPageAppearAnalytics = remember { { SplashAnalytics.trackScreen() } }
        OnPageAppearAnalytics(track = onPageAppearAnalytics)
    }

    // Checks for an app update once when the screen enters composition.
    LaunchedEffect(Unit) {
        model.checkAppUpdate()
    }
    // The context is read here during composition because the dialog callbacks run outside
    // composition, where LocalContext cannot be read.
    val context = LocalContext.current

    val appUpdateState by model.appUpdateState.collectAsState()

    val showNetworkErrorDialog by model.showNetworkErrorDialog.collectAsState()
    // Confirm clears the flag and retries the update check, the dismiss button logs a click and
    // opens network settings, and a dismiss request only clears the flag.
    if (showNetworkErrorDialog) {
        val onPageAppearAnalytics = remember { { ErrorAnalytics.trackConnectionError(true) } }
        OnPageAppearAnalytics(track = onPageAppearAnalytics)

        AarpAlertDialog(
            title = { Text(text = stringResource(R.string.network_error_title)) },
            text = { Text(text = stringResource(R.string.network_error_message)) },
            onConfirm = {
                model.dismissNetworkErrorDialog()
                model.checkAppUpdate()
            },
            onDismiss = {
                ErrorAnalytics.networkSettingsClick()
                context.navigateToNetworkSettings()
            },
            confirmText = stringResource(R.string.dialog_btn_retry),
            dismissText = stringResource(R.string.dialog_btn_network_settings),
            onDismissRequest = { model.dismissNetworkErrorDialog() },
            isVisible = true,
        )
    }

    val showSomethingWentWrongDialog by model.showSomethingWentWrongDialog.collectAsState()
    // Unlike the network dialog, this one has only a retry button, and a dismiss request just
    // clears the flag without retrying.
    if (showSomethingWentWrongDialog) {
        val onPageAppearAnalytics = remember { { ErrorAnalytics.trackSomethingWentWrongError() } }
        OnPageAppearAnalytics(track = onPageAppearAnalytics)

        AarpAlertDialog(
            title = { Text(text = stringResource(R.string.something_went_wrong_title)) },
            text = { Text(text = stringResource(R.string.something_went_wrong_message)) },
            onConfirm = {
                model.dismissSomethingWentWrongDialog()
                model.checkAppUpdate()
            },
            confirmText = stringResource(R.string.dialog_btn_retry),
            onDismissRequest = { model.dismissSomethingWentWrongDialog() },
            isVisible = true,
        )
    }

    // The dialog is composed on every pass with the current state, and dismissing it moves on to
    // the pre-loading API calls.
    AppUpdateDialog(
        iAppUpdateState = appUpdateState,
        onShowNudgeUpdate = { model.onShowNudgeUpdate(it) },
        onDismiss = { model.performPreLoadingApiCalls() },
    )

    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.splash_screen))
    // The animation pauses while either error dialog is showing and otherwise loops forever.
    LottieAnimation(
        composition = composition,
        modifier = Modifier
            .fillMaxWidth(),
        isPlaying = !showNetworkErrorDialog && !showSomethingWentWrongDialog,
        iterations = LottieConstants.IterateForever,
        contentScale = ContentScale.FillBounds,
    )
}
