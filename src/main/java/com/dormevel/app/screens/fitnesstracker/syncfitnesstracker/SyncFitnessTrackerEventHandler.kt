/*
 * Handles one-shot events from the sync screen, and it is itself a function value of type
 * (SyncFitnessTrackerEvent) -> Unit, so it can be passed wherever such a callback is expected.
 * Each event either opens a URL in a Custom Tab, shows a snackbar built from a formatted string
 * resource, navigates away, or drives the Health Connect flow through HealthConnectUtils.
 * startSync turns on the view model's intermediate loader. The not-supported,
 * installation-required and session-failure paths turn it off again, and outcomes go back to the
 * view model as SyncFitnessTrackerUiEvent values. Coroutine work runs in the scope passed to the
 * constructor.
 */
package com.dormevel.app.screens.fitnesstracker.syncfitnesstracker

import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.browser.customtabs.CustomTabsIntent
import androidx.compose.runtime.MutableState
import androidx.health.connect.client.records.Record
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.screens.fitnesstracker.FitnessTrackerAnalytics
import com.belnovel.mobile.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.reflect.KClass

class SyncFitnessTrackerEventHandler(
    private val context: Context,
    private val onLeadingIconClick: () -> Unit,
    private val showSnackBar: (SnackBarData) -> Unit,
    private val onNavigateToRemove: () -> Unit,
    private val viewModel: SyncFitnessTrackerViewModel,
    private val scope: CoroutineScope,
    private val loaderState: MutableState<Boolean>,
    private val permissionLauncher: ManagedActivityResultLauncher<Set<KClass<out Record>>, Map<KClass<out Record>, Boolean>>
) : (SyncFitnessTrackerEvent) -> Unit {

    /**
     * This when is an expression with no else branch, so it must be exhaustive. Adding a new event
     * subtype without a branch here stops the code from compiling.
     */
    override fun invoke(event: SyncFitnessTrackerEvent): Unit = when (event) {
        is SyncFitnessTrackerEvent.ConnectWearableFitnessTracker -> launchCustomUrl(event.url)
        is SyncFitnessTrackerEvent.SyncedSuccess -> showSyncedSuccess(event.deviceName, event.isFirstTimeSync)
        is SyncFitnessTrackerEvent.RemoveTracker -> showRemovedSnackBar(event.deviceName)
        is SyncFitnessTrackerEvent.NavigateToRemoveFitnessTracker -> onNavigateToRemove()
         is SyncFitnessTrackerEvent.StartSyncWithHealthConnect -> startSync()
         is SyncFitnessTrackerEvent.StartSessionAndSubscribeRecord -> startSessionAndSubscribeRecord(event.belnovelUser)
         is SyncFitnessTrackerEvent.RevokeHealthConnectSubscription -> revokeHealthConnect()
     }

    private fun launchCustomUrl(url: String) {
        // An empty URL, such as one built from a missing connectUrl, opens nothing and is not
        // parsed.
        if (url.isNotEmpty()) {
            val customTabsIntent = CustomTabsIntent.Builder().build()
            customTabsIntent.launchUrl(context, Uri.parse(url))
        }
    }

    /**
     * Both messages format deviceName into the string. A first sync gets its own wording, and
     * later syncs share the standard message.
     */
    private fun showSyncedSuccess(deviceName: String, isFirstTime: Boolean) {
        val title = if (isFirstTime) {
            context.resources.getString(R.string.synced_tracker_first_time_msg, deviceName)
        } else {
            context.resources.getString(R.string.synced_tracker_msg, deviceName)
        }
        showSnackBar(
            SnackBarData(
                title = title,
                endIcon = R.drawable.ic_cross,
                startIcon = R.drawable.ic_correct_red,
                onLeadingIconClick = onLeadingIconClick
            )
        )
        // The confirmation analytics event fires after the snackbar, for first and repeat syncs
        // alike.
        FitnessTrackerAnalytics.syncYourFitnessTrackerConfirmationPage()
    }

    private fun showRemovedSnackBar(deviceName: String) {
        val removedString = context.resources.getString(R.string.unsynced_tracker_msg, deviceName)
        showSnackBar(
            SnackBarData(
                title = removedString,
                endIcon = R.drawable.ic_cross,
                startIcon = R.drawable.ic_correct_red,
                onLeadingIconClick = onLeadingIconClick
            )
        )
    }

    /**
     * The loader turns on before the check. HealthConnectUtils then reports the outcome through
     * exactly one of these four callbacks.
     */
    private fun startSync() {
        viewModel.showIntermediateLoader(true)
        HealthConnectUtils.checkSdkSupportAndPermissions(
            context = context,
            coroutineScope = scope,
            onHealthConnectNotSupported = { showHealthConnectNotSupported(viewModel, context, onLeadingIconClick, showSnackBar) },
            onPermissionRequired = { permissions -> requestHealthConnectPermissions(permissionLauncher, permissions) },
            onHealthConnectInstallationRequired = { onPermissionDenied(viewModel, loaderState) },
            onPermissionGranted = { onPermissionGranted(viewModel) }
        )
    }

    /**
     * The user may be null and is passed to HealthConnectUtils unchanged.
     */
    private fun startSessionAndSubscribeRecord(belnovelUser: User?) {
        HealthConnectUtils.startUserSessionAndSubscribeRecords(
            context = context,
            coroutineScope = scope,
            belnovelUser = belnovelUser,
            onSuccess = { onSessionStarted(viewModel) },
            onError = { onSessionStartFailed(viewModel) }
        )
    }

    /**
     * The failure event is sent inside the same launched coroutine, and only after
     * disconnectHealthConnect returns.
     */
    private fun revokeHealthConnect() {
        scope.launch {
            HealthConnectUtils.disconnectHealthConnect(context)
            viewModel.onEvent(SyncFitnessTrackerUiEvent.OnHealthConnectSyncFailed)
        }
    }

    /**
     * These parameters shadow the same-named constructor properties, and callers pass in those
     * same values.
     */
    private fun showHealthConnectNotSupported(
        model: SyncFitnessTrackerViewModel,
        context: Context,
        onLeadingIconClick: () -> Unit,
        showSnackBar: (SnackBarData) -> Unit
    ) {
        model.showIntermediateLoader(false)
        showSnackBar(
            SnackBarData(
                title = context.resources.getString(R.string.health_connect_not_supported),
                endIcon = R.drawable.ic_cross,
                startIcon = R.drawable.ic_error,
                onLeadingIconClick = onLeadingIconClick
            )
        )
    }

    private fun onPermissionGranted(model: SyncFitnessTrackerViewModel) {
        model.onEvent(SyncFitnessTrackerUiEvent.OnHealthConnectPermissionGranted)
    }

    private fun onPermissionDenied(
        model: SyncFitnessTrackerViewModel,
        loaderState: MutableState<Boolean>
    ) {
        model.showIntermediateLoader(false)
        // loaderState is separate from the view model's intermediate loader. This path switches
        // that loader off and sets loaderState to true.
        loaderState.value = true
    }

    private fun requestHealthConnectPermissions(
        permissionLauncher: ManagedActivityResultLauncher<Set<KClass<out Record>>, Map<KClass<out Record>, Boolean>>,
        permissions: Set<KClass<out Record>>
    ) {
        permissionLauncher.launch(permissions)
    }

    private fun onSessionStarted(model: SyncFitnessTrackerViewModel) {
        model.onEvent(SyncFitnessTrackerUiEvent.OnHealthConnectUserSessionStartAndSubscribedRecords)
    }

    /**
     * A failed session start only hides the loader and logs the error. No snackbar is shown and no
     * event reaches the view model.
     */
    private fun onSessionStartFailed(model: SyncFitnessTrackerViewModel) {
        model.showIntermediateLoader(false)
        Log.e("SyncFitnessTrackerScreen", "HealthConnectTrackerSection: Error occurred while starting user session")
    }
}
