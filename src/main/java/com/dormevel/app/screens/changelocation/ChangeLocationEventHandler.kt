/*
 * Turns each ChangeLocationEvent into a platform action, using the context, launchers and callback
 * the composable passes in. The enable-location path sends LocationUpdate to the view model when
 * createEnableDeviceLocation calls back. The permission path logs analytics and then launches the
 * request. GoBack only calls onGoBack.
 */
package com.dormevel.app.screens.changelocation

import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import com.dormevel.app.common.core.analytics.AdobeAnalyticsUtils
import com.dormevel.app.screens.permission.LocationPermissionHelper

class ChangeLocationEventHandler(
    private val context: Context,
    private val helper: LocationPermissionHelper,
    private val enableLocationLauncher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    private val permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    private val onGoBack: () -> Unit,
    private val viewModel: ChangeLocationViewModel
) {

    fun handle(event: ChangeLocationEvent) {
        when (event) {
            is ChangeLocationEvent.ShowEnableDeviceLocationDialog -> {
                createEnableDeviceLocation(
                    context,
                    helper,
                    enableLocationLauncher
                ) {
                    sendLocationUpdate(viewModel)
                }
            }
            is ChangeLocationEvent.AskForLocationPermissions -> {
                // Logged before the launch, so it is recorded whatever the user answers.
                AdobeAnalyticsUtils.identityAnalytics("NOW: Allow_Location_Approve")
                permissionLauncher.launch(helper.locationPermissionList)
            }
            is ChangeLocationEvent.GoBack -> {
                onGoBack()
            }
        }
    }

    companion object {
        /**
         * Takes the view model as an argument because it lives in the companion and cannot read
         * the instance field.
         */
        private fun sendLocationUpdate(model: ChangeLocationViewModel) {
            model.onEvent(ChangeLocationUiEvent.LocationUpdate)
        }
    }
}
