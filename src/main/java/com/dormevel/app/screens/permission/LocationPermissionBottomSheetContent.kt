/*
 * Shows a bottom sheet that asks for location permission and routes the user's answer. The
 * stateful composable reads the one-time denial flag, permanent denial flag and device location
 * status from the view model, sets up a multi-permission launcher and passes a button label and
 * click handler to a stateless UI composable. A click either opens app settings, when denial is
 * permanent, or launches the permission request. The result is sorted into granted,
 * rationale-worthy denial or permanent denial and stored through the view model before the
 * completion callback runs. When the sheet leaves composition, a new helper stops location
 * updates.
 */
package com.dormevel.app.screens.permission

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.activity.compose.LocalActivity
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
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
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.core.app.ActivityCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.AdobeAnalyticsUtils
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.navigateToAppSettings
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.data.locationpermission.remote.LocationPermissionState

/**
 * Composable function to represent Location permission Screen
 *
 * @param onLocationPermissionGranted function that will be triggered when location permission is granted by user.
 * @param onGoToSettingsClick function that will be triggered when user click on "Go To Settings" button.
 * @param onPermissionRequestFinished invoke whenever user accept/ deny the permission request / call different callbacks according to permission (Optional)
 */
@Composable
fun LocationPermissionBottomSheetContent(
    model: LocationPermissionViewModel = hiltViewModel(),
    onPermissionRequestFinished: () -> Unit = {},
    onLocationPermissionGranted: () -> Unit,
    onGoToSettingsClick: () -> Unit,
) {
    // Each collected flow triggers recomposition when it changes, so the flags and label below
    // always reflect the latest view-model state.
    val context = LocalContext.current
    val activity = LocalActivity.current
    val isOneTimeDenied by model.isOneTimeLocationPermissionDenied.collectAsState()
    val isPermanentDenied by model.isPermanentLocationPermissionDenied.collectAsState()
    val deviceLocationStatus by model.deviceLocationStatus.collectAsState()

    // Create a new instance of the helper whenever needed.
    // The launcher's callback will capture the version from the current composition.
    val locationPermissionHelper = LocationPermissionHelper(context)

    // The launcher is remembered across recompositions. Its result callback passes the flag values
    // read in the composition, so a flag the view model updates affects later results only after a
    // recomposition.
    val multiplePermissionLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            onResult = { permissions ->
                handlePermissionResult(
                    deviceLocationStatus,
                    locationPermissionHelper,
                    onLocationPermissionGranted,
                    activity,
                    model,
                    isOneTimeDenied,
                    onPermissionRequestFinished,
                    permissions
                )
            },
        )
    // updating location status to check
    LaunchedEffect(Unit) {
        // The Unit key makes this run once each time the sheet enters composition, not on every
        // recomposition.
        model.initialize(context)
    }
    // The Unit key ties cleanup to the sheet leaving composition. The helper function returns the
    // onDispose result that DisposableEffect requires as its last expression.
    DisposableEffect(Unit) {
        onDisposeLocationEffect(context, this)
    }

    // The label and the click behaviour both switch on the same permanent-denial flag, so the "go
    // to settings" text always matches the settings path in requestLocationPermissions.
    LocationPermissionBottomSheetContentUi(
        enableLocationButtonText = if (isPermanentDenied) stringResource(
            R.string.btn_go_to_settings
        ) else stringResource(R.string.btn_continue),
        enableLocationButtonClick = {
            requestLocationPermissions(
                isPermanentDenied,
                onGoToSettingsClick,
                context,
                multiplePermissionLauncher
            )
        }
    )
}

/**
 * Stateless layout that only renders the given label and forwards clicks, so it can be previewed
 * or reused without the view model or permission APIs.
 */
@Composable
fun LocationPermissionBottomSheetContentUi(
    enableLocationButtonText: String,
    enableLocationButtonClick: () -> Unit
) {
    // The tracking call is wrapped so it fires when the page appears, not on every recomposition.
    OnPageAppearAnalytics { trackLocation() }
    // Composition for rendering Lottie Animation
    val composition: LottieComposition? by rememberLottieComposition(
        LottieCompositionSpec.RawRes(R.raw.location_permission)
    )

    Column {
        // weight(1f) lets this column take all height left in the outer column.
        Column(modifier = Modifier.background(AarpTheme.color.primaryWhite).weight(1f)) {
            //bottom sheet header
            LottieAnimation(
                composition,
                modifier = Modifier.fillMaxWidth(),
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.FillBounds
            )
            // The Lottie header has no weight, so it is measured first at its own height. As the
            // only weighted child, this box gets all remaining height, because fill is true and
            // weights are shared only among weighted siblings.
            Box(modifier = Modifier.weight(.55f, true).padding(horizontal = AarpTheme.spacing.spacing24), contentAlignment = Alignment.TopStart) {
                //bottom sheet content
                Column(
                    Modifier.background(AarpTheme.color.primaryWhite).verticalScroll(rememberScrollState()),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    Text(
                        stringResource(com.dormevel.app.R.string.discover_benefits_and_events_near_you),
                        style = AarpTheme.typography.title1Bold,
                        textAlign = TextAlign.Center,
                        color = AarpTheme.color.primaryDeepInk,
                    )
                    Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))
                    Text(
                        stringResource(com.dormevel.app.R.string.turn_on_location_permissions_desc),
                        style = AarpTheme.typography.bodyLarge,
                        textAlign = TextAlign.Center,
                        color = AarpTheme.color.primaryPebble
                    )
                    AarpPrimaryButton(
                        text = enableLocationButtonText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = AarpTheme.spacing.spacing32, bottom = AarpTheme.spacing.spacing16),
                        onClick = { enableLocationButtonClick() }
                    )
                    Text(
                        stringResource(com.dormevel.app.R.string.change_later_in_settings),
                        style = AarpTheme.typography.subHeadline,
                        textAlign = TextAlign.Center,
                        color = AarpTheme.color.primaryPebble,
                        modifier = Modifier.padding(bottom = AarpTheme.spacing.spacing24)
                    )
                }
            }
        }
    }
}

/**
 * Reports the page-view event for this sheet to Adobe Analytics.
 */
private fun trackLocation() {
    AdobeAnalyticsUtils.identityAnalytics("NOW: Allow_Location")
}

private fun handlePermissionResult(
    deviceLocationStatus: Boolean,
    locationPermissionHelper: LocationPermissionHelper,
    onLocationPermissionGranted: () -> Unit,
    activity: Activity?,
    model: LocationPermissionViewModel,
    isOneTimeDenied: Boolean,
    onPermissionRequestFinished: () -> Unit,
    permissions: Map<String, Boolean>
) {
    // Either fine or coarse access counts as granted. A key absent from the map defaults to false,
    // so an empty result map is treated as a denial.
    val isGranted = permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false) ||
            permissions.getOrDefault(Manifest.permission.ACCESS_COARSE_LOCATION, false)
    // Branches are tested in order and only the first match runs, so a granted result never
    // reaches the denial checks.
    when {
        isGranted -> {
            LocationPermissionState.Granted
            // With device location on, the current location is fetched; otherwise the helper's
            // location request is created instead. Either way the granted callback follows.
            if (deviceLocationStatus) {
                locationPermissionHelper.getCurrentLocation()
            } else {
                locationPermissionHelper.createLocationRequest()
            }
            onLocationPermissionGranted()
        }

        // shouldShowRequestPermissionRationale returns true after a denial that did not block
        // future prompts, so this records a one-time denial. With a null activity the check yields
        // false and falls through.
        activity?.let {
            ActivityCompat.shouldShowRequestPermissionRationale(
                it,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        } == true -> {
            LocationPermissionState.OneTimeDenied
            model.saveOneTimeLocationPermissionDeniedStatus(true)
        }

        // Reached when the user had denied once before and the system no longer offers a
        // rationale, which marks the denial as permanent. Example: a first denial takes the branch
        // above and stores the one-time flag, then the next denial arrives with rationale false
        // and lands here.
        isOneTimeDenied && !isGranted && activity?.let {!ActivityCompat.shouldShowRequestPermissionRationale(
            it,
            Manifest.permission.ACCESS_FINE_LOCATION)
        } == true -> {
            model.savePermanentLocationPermissionDenied(true)
        }
        else -> {
            LocationPermissionState.Denied
            if (isOneTimeDenied) model.savePermanentLocationPermissionDenied(true)
        }
    }
    // Runs after every result, whichever branch was taken.
    onPermissionRequestFinished()
}

/**
 * Creates a DisposableEffectResult that stops location updates.
 */
private fun onDisposeLocationEffect(
    context: Context,
    disposableEffectScope: DisposableEffectScope
): DisposableEffectResult {
    // A new helper is built at disposal time because the instance created during composition is
    // not passed in.
    return disposableEffectScope.onDispose {
        val locationPermissionHelper = LocationPermissionHelper(context)
        locationPermissionHelper.stopLocationUpdate()
    }
}

/**
 * Handles the primary button click: opens the app settings when the permission is permanently
 * denied, otherwise requests the location permissions.
 * @param isPermanentLocationPermissionDenied Flag indicating whether permanent denial has occurred.
 * @param onGoToSettings Callback to navigate to settings screen.
 * @param context Context used to open the settings and build the permission list.
 * @param multiplePermissionLauncher Launcher for requesting multiple permissions.
 */
private fun requestLocationPermissions(
    isPermanentLocationPermissionDenied: Boolean,
    onGoToSettings: () -> Unit,
    context: Context,
    multiplePermissionLauncher:
    ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>
) {
    // Built here to supply the permission list for the launch below.
    val locationPermissionHelper = LocationPermissionHelper(context)

    // On permanent denial, the settings screen is opened and the permission request below is not
    // launched, so the result callback does not run on this path.
    if (isPermanentLocationPermissionDenied) {
        onGoToSettings()
        context.navigateToAppSettings()
    }
    // This event is sent on every click, on both the settings path and the request path.
    AdobeAnalyticsUtils.identityAnalytics("NOW: Allow_Location_Approve")
    if (!isPermanentLocationPermissionDenied) {
        // The result of this launch arrives in handlePermissionResult through the launcher's
        // callback.
        multiplePermissionLauncher.launch(locationPermissionHelper.locationPermissionList)
    }
}
