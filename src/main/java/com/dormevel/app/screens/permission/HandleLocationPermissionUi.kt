@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.permission

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import com.dormevel.app.common.designsystem.components.AarpBottomSheet
import com.dormevel.app.data.locationpermission.remote.LocationPermissionState

/**
 * Manages the state of the Location Permission bottom sheet based on the permission check.
 *
 * **State Controlled:** Local bottom sheet visibility (`isBottomSheetShown`).
 *
 * 1. Show the custom bottom sheet when permission is DENIED (not one-time denied) and dismissal count < 2.
 * 2. Show nothing when permission is GRANTED or one-time DENIED.
 * 3. Call external handlers to track button clicks and dismissals.
 *
 * @param isOneTimeLocationPermissionDenied State telling whether the 'One-Time' permission allowance has been denied.
 * @param checkLocationPermissions A lambda that checks if the required location permissions have been granted.
 * @param navigateToNextScreen A passthrough logic to navigate to the next screen of the onboarding flow.
 * @param getDismissalCount A lambda to get the total dismissal count.
 * @param onBottomSheetDismissed A lambda called when the bottom sheet is dismissed.
 * @param onLocationPermissionGranted A lambda for the parent to signal the user granted permission.
 * @param onGoToSettingsClick A lambda for the parent to signal the user wants to go to Settings.
 */

@Composable
fun HandleLocationPermissionUi(
    isOneTimeLocationPermissionDenied: State<Boolean>,
    checkLocationPermissions: @Composable () -> Boolean,
    navigateToNextScreen: () -> Unit,
    getDismissalCount: () -> Int,
    onBottomSheetDismissed: () -> Unit,
    onLocationPermissionGranted: () -> Unit,
    onGoToSettingsClick: () -> Unit,
    ) {

    // Check the permission immediately (synchronously) upon composition.
    val isLocationInitiallyPermitted = checkLocationPermissions()

    // Use the result of the immediate check to set the initial state.
    // 'remember' ensures this calculation only runs ONCE at composition.
    val isInitiallyShown = remember {
        // Computed once and never recomputed, so later permission or count changes don't reopen
        // the sheet. Counts 0 and 1 show it; 2 or more hide it.
        mutableStateOf(
            !isLocationInitiallyPermitted &&
                !isOneTimeLocationPermissionDenied.value &&
                getDismissalCount() < 2
        )
    }

    // Map external state to the specific LocationPermissionState Sealed Class
    val permissionState = when {
        // If the permission is currently granted, state is Granted
        isLocationInitiallyPermitted -> LocationPermissionState.Granted
        // Checked after the grant, so a granted permission is never reported as OneTimeDenied.
        isOneTimeLocationPermissionDenied.value -> LocationPermissionState.OneTimeDenied
        else -> LocationPermissionState.Denied
    }
    val finalPermissionState = rememberUpdatedState(permissionState).value

    when (finalPermissionState) {
        is LocationPermissionState.Granted,
        is LocationPermissionState.OneTimeDenied -> {}
        is LocationPermissionState.Denied -> {
            val isBottomSheetShown = isInitiallyShown
            // Composed only while Denied; if permission becomes granted, the sheet leaves
            // composition whatever isOpen holds.
            AarpBottomSheet(
                isOpen = isBottomSheetShown.value,
                percentageOfFullScreen = 0.90f,
                onDismissRequest = remember(
                    onBottomSheetDismissed
                ) {
                    {
                        // The parent is notified before the local flag closes the sheet; the flag
                        // stays false because the remembered value is never reset.
                        onBottomSheetDismissed()
                        isBottomSheetShown.value = false
                    }
                }
            ) {
                // Wrappers are remembered per handler, so the content receives stable lambdas
                // until a handler itself changes.
                LocationPermissionBottomSheetContent(
                    navigateToNextScreen = remember(navigateToNextScreen) { { navigateToNextScreen() } },
                    onLocationPermissionGranted = remember(onLocationPermissionGranted) { { onLocationPermissionGranted() } },
                    onGoToSettingsClick = remember(onGoToSettingsClick) { { onGoToSettingsClick() } }
                )
            }
        }
    }
}
