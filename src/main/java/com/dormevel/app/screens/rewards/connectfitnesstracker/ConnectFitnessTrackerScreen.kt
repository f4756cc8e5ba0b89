/*
 * Shows the screen that invites the user to sync fitness data through Health Connect to earn
 * rewards, or to skip it, and runs the sync handshake. The view model drives the flow by emitting
 * events on eventFlow, and the screen answers each one by calling HealthConnectUtils. Those calls
 * report back through callbacks that either send a UI event to the model or hide the loader and
 * show a bottom sheet, dialog or toast. Three local flags hold the install sheet, the permission
 * dialog and a pending permission re-check across recompositions. The re-check is armed when the
 * user leaves for Health Connect settings and is consumed on the next resume.
 */
package com.dormevel.app.screens.rewards.connectfitnesstracker

import android.util.Log
import android.widget.Toast
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.health.connect.client.records.Record
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.dormevel.app.R
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpAlertDialog
import com.dormevel.app.common.designsystem.components.AarpOutlineButton
import com.dormevel.app.common.designsystem.components.AarpPrimaryButton
import com.dormevel.app.common.designsystem.components.ComposableLifecycle
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.fitnesstracker.bottomsheets.healthconnectinstallation.HealthConnectInstallationBottomSheet
import com.dormevel.app.screens.fitnesstracker.syncfitnesstracker.HealthConnectUtils
import com.belnovel.mobile.aggregator.connect.BelnovelHealthConnect
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@Composable
fun ConnectFitnessTrackerScreen(
    model: ConnectFitnessTrackerViewModel = hiltViewModel(),
    navigateToRewardsDetailScreen: (toastMessage: String?, url: String?) -> Unit
) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // This snapshot is read at composition time, so lambdas created later in this composition see
    // the latest value, while the LaunchedEffect below reads model.uiState.value directly.
    val uiState = model.uiState.collectAsState().value
    var healthConnectInstallBottomSheetVisible by remember { mutableStateOf(false) }
    var healthConnectPermissionDialogVisible by remember { mutableStateOf(false) }
    // Armed only by the settings callback in the permission dialog and cleared on the first
    // ON_RESUME that sees it, so each trip to settings triggers at most one re-check.
    var shouldCheckPermissionsOnResume by remember { mutableStateOf(false) }

    // Permission contract for requesting Health Connect permissions
    val requestPermissionContract = remember {
        // Remembered so that recomposition keeps one contract instance and does not hand the
        // launcher a new one.
        BelnovelHealthConnect.createPermissionContract()
    }

    // Launcher to handle the permission result
    val healthConnectPermissionLauncher = rememberLauncherForActivityResult(
        contract = requestPermissionContract,
        onResult = { _: Map<KClass<out Record>, Boolean> ->
            HealthConnectUtils.onPermissionResult(
                context = context,
                coroutineScope = scope,
                onPermissionsGranted = {
                    model.onEvent(
                        uiEvent = ConnectFitnessTrackerUiEvent.OnHealthConnectPermissionGranted
                    )
                },
                onPermissionDenied = {
                    model.showLoader(isVisible = false)
                    healthConnectPermissionDialogVisible = true
                }
            )
        }
    )

    // Keyed on Unit so collection starts once when the screen enters composition and is cancelled
    // when it leaves. Its lambda is captured only once, which is why the SyncedSuccess branch
    // reads model.uiState.value instead of the uiState local, whose captured value would be stale.
    LaunchedEffect(key1 = Unit) {
        model.eventFlow.collectLatest { event ->
            when (event) {
                is ConnectFitnessTrackerEvent.SyncedSuccess -> {
                    // The success message is formatted from the event's device name, so the detail
                    // screen can name the tracker that was just synced.
                    val message = context.resources.getString(
                        R.string.synced_tracker_first_time_msg,
                        event.deviceName
                    )
                    navigateToRewardsDetailScreen.invoke(
                        message,
                        model.uiState.value.rewardsUrl
                    )
                }

                is ConnectFitnessTrackerEvent.StartSyncWithHealthConnect -> {
                    // The loader goes up before the check starts. Every failure callback below
                    // hides it again, and the granted path hands control back to the model through
                    // an event.
                    model.showLoader(isVisible = true)
                    // Routes to one of four callbacks. The unsupported case only hides the loader
                    // and shows nothing else. The install case opens the bottom sheet. The
                    // permission case launches the system request whose result arrives in the
                    // launcher above.
                    HealthConnectUtils.checkSdkSupportAndPermissions(
                        context = context,
                        coroutineScope = scope,
                        onHealthConnectNotSupported = {
                            model.showLoader(isVisible = false)
                        },
                        onHealthConnectInstallationRequired = {
                            model.showLoader(isVisible = false)
                            healthConnectInstallBottomSheetVisible = true
                        },
                        onPermissionRequired = { permissions ->
                            healthConnectPermissionLauncher.launch(permissions)
                        },
                        onPermissionGranted = {
                            model.onEvent(
                                uiEvent = ConnectFitnessTrackerUiEvent.OnHealthConnectPermissionGranted
                            )
                        }
                    )
                }

                is ConnectFitnessTrackerEvent.StartSessionAndSubscribeRecord -> {
                    // The user object comes from the model's event, so this screen never builds
                    // it.
                    val user = event.belnovelUser
                    // On success the model is told that the session has started and that records
                    // are subscribed. On error the loader is hidden and the failure is only
                    // logged, so the user stays on this screen.
                    HealthConnectUtils.startUserSessionAndSubscribeRecords(
                        context = context,
                        coroutineScope = scope,
                        belnovelUser = user,
                        onSuccess = {
                            model.onEvent(uiEvent = ConnectFitnessTrackerUiEvent.OnHealthConnectUserSessionStartAndSubscribedRecords)
                        },
                        onError = {
                            model.showLoader(isVisible = false)

                            Log.e(
                                SCREEN_LOG_TAG,
                                "HealthConnectTrackerSection: Error occurred while starting user session"
                            )
                        }
                    )
                }

                is ConnectFitnessTrackerEvent.RevokeHealthConnectSubscription -> {
                    // The disconnect runs in the composition scope rather than the collector, and
                    // the sync-failed event is sent only after it finishes.
                    scope.launch {
                        HealthConnectUtils.disconnectHealthConnect(context = context)
                        model.onEvent(uiEvent = ConnectFitnessTrackerUiEvent.OnHealthConnectSyncFailed)
                    }
                }
            }
        }
    }

    // SpaceBetween together with the weighted inner column keeps the buttons pinned to the bottom
    // while the text area takes the rest of the height.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                horizontal = AarpTheme.spacing.spacing24
            )
            .semantics {
                // Exposes the testTag values below as resource IDs, so UI automation outside
                // Compose can find them.
                testTagsAsResourceId = true
            },
        verticalArrangement = Arrangement.SpaceBetween
    ) {
        // The weight limits this column to the leftover height, and the scroll lets long text or
        // large fonts scroll instead of pushing the buttons off screen.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))

            Surface(
                shape = RoundedCornerShape(AarpTheme.spacing.spacing16),
                border = BorderStroke(
                    width = AarpTheme.spacing.spacing1,
                    color = AarpTheme.color.accessibleGray6
                )
            ) {
                // A null content description marks the logo as decorative for accessibility
                // services.
                Image(
                    painter = painterResource(id = R.drawable.ic_health_connect),
                    contentDescription = null,
                    modifier = Modifier.padding(AarpTheme.spacing.spacing16)
                )
            }

            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing24))

            Text(
                modifier = Modifier.testTag(ConnectFitnessTrackerScreenTestTag.Text.SYNC_WITH_HEALTH_CONNECT_TITLE),
                text = stringResource(id = R.string.sync_google_fit_to_earn_points_msg),
                style = AarpTheme.typography.title1Bold,
                color = AarpTheme.color.primaryDeepInk,
                textAlign = TextAlign.Center
            )

            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

            Text(
                modifier = Modifier.testTag(ConnectFitnessTrackerScreenTestTag.Text.SYNC_WITH_HEALTH_CONNECT_DESCRIPTION),
                text = stringResource(id = R.string.connect_fitness_tracker_description),
                style = AarpTheme.typography.bodyLarge,
                color = AarpTheme.color.primaryPebble,
                textAlign = TextAlign.Center,
            )

        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The click only reports intent to the model. Any sync work starts when the model
            // answers with StartSyncWithHealthConnect on eventFlow.
            AarpPrimaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(ConnectFitnessTrackerScreenTestTag.Button.SYNC_WITH_HEALTH_CONNECT),
                text = stringResource(id = R.string.btn_yes_sync_with_google_fit),
                textStyle = AarpTheme.typography.bodyBold,
                onClick = {
                    model.onEvent(uiEvent = ConnectFitnessTrackerUiEvent.OnSyncWithHealthConnectClick)
                }
            )

            Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing16))

            // Resolved here because stringResource can only be called in a composable scope, not
            // inside the onClick lambda.
            val signupSuccessMessage = stringResource(id = R.string.rewards_signup_success_msg)

            // Skipping leaves Health Connect untouched and navigates at once, using the signup
            // message and the rewards URL from the last composed state.
            AarpOutlineButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = AarpTheme.spacing.spacing40)
                    .testTag(ConnectFitnessTrackerScreenTestTag.Button.NOT_NOW),
                text = stringResource(id = R.string.btn_not_now),
                borderWidth = AarpTheme.spacing.spacing2,
                onClick = {
                    navigateToRewardsDetailScreen.invoke(
                        signupSuccessMessage,
                        uiState.rewardsUrl
                    )
                }
            )
        }
    }

    // Both exits clear the visibility flag. Only the store button also redirects to install Health
    // Connect.
    HealthConnectInstallationBottomSheet(
        isVisible = healthConnectInstallBottomSheetVisible,
        onDismiss = {
            healthConnectInstallBottomSheetVisible = false
        },
        onGooglePlayClick = {
            healthConnectInstallBottomSheetVisible = false
            HealthConnectUtils.redirectToPlayStoreForInstallingHealthConnect(context = context)
        }
    )

    // Shown after a denied permission request. Confirming opens Health Connect settings and arms
    // the resume re-check only inside the callback passed to openHealthConnectSettings. Dismissing
    // just hides the dialog.
    AarpAlertDialog(
        text = {
            Text(text = stringResource(id = R.string.allow_all_permission_msg))
        },
        title = { Text(text = stringResource(R.string.open_app_permissions)) },
        confirmText = stringResource(R.string.dialog_btn_dismiss),
        onConfirm = {
            healthConnectPermissionDialogVisible = false

            HealthConnectUtils.openHealthConnectSettings(context = context) {
                // Set here rather than before the call, so the re-check is armed only when the
                // settings callback runs.
                shouldCheckPermissionsOnResume = true
            }
        },
        onDismiss = {
            healthConnectPermissionDialogVisible = false
        },
        isVisible = healthConnectPermissionDialogVisible
    )

    // Only a resume with the flag armed does anything, so ordinary resumes, such as returning from
    // the system permission sheet, start no second check.
    ComposableLifecycle { _, event ->
        if (event == Lifecycle.Event.ON_RESUME && shouldCheckPermissionsOnResume) {
            // The flag is cleared first, so the re-check runs once per return from settings.
            shouldCheckPermissionsOnResume = false
            model.showLoader(isVisible = true)
            // If permissions are now granted, the flow goes on as after a normal grant. Otherwise
            // the loader is hidden and a toast asks for all permissions; the dialog is not
            // reopened.
            HealthConnectUtils.handleHealthConnectPermissionsOnResume(
                context = context, coroutineScope = scope,
                onPermissionGranted = {
                    model.onEvent(
                        uiEvent = ConnectFitnessTrackerUiEvent.OnHealthConnectPermissionGranted
                    )
                },
                onPermissionRequired = {
                    model.showLoader(isVisible = false)
                    Toast.makeText(
                        context,
                        context.resources.getString(R.string.allow_all_permission_msg),
                        Toast.LENGTH_LONG
                    ).show()
                }
            )
        }
    }

    // Drawn last so that the semi-transparent overlay covers the content and sheets emitted above
    // it.
    if (uiState.isLoading) {
        AarpFullScreenProgressBar(backgroundColor = SemiTransparentGray)
    }
}

/**
 * A top-level public constant, so code anywhere in the module can use this tag.
 */
const val SCREEN_LOG_TAG = "ConnectFitnessTrackerScreen"
