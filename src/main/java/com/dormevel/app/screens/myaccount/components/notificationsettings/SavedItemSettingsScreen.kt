/*
 * Shows a list of saved events or benefits with a reminder switch for each, and runs the
 * location-permission steps that turning a reminder on can start. SavedItemSettingsViewModel
 * provides the list, the texts and the loading and error flags through uiState.
 * LocationPermissionViewModel keeps the saved "denied once" and "denied permanently" flags for
 * fine and background location. Turning a reminder on first updates the item through the view
 * model. If background location is off, the screen then either asks for fine location or opens the
 * background-location dialog. The permission launchers and the dialogs share two local flags that
 * decide which dialog is visible.
 */
package com.dormevel.app.screens.myaccount.components.notificationsettings

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberTopAppBarState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.font.FontWeight
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.navigateToAppSettings
import com.dormevel.app.common.core.extensions.navigateToNetworkSettings
import com.dormevel.app.common.designsystem.components.AarpAlertDialog
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.AarpTopBar
import com.dormevel.app.common.designsystem.components.CardRowWithToggleBtn
import com.dormevel.app.common.designsystem.components.CardRowWithTrailingAndLeadingIcon
import com.dormevel.app.common.designsystem.components.ConnectionErrorSheetContent
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.data.savedforlater.model.SavedForLaterCategoryType
import com.dormevel.app.screens.myaccount.MyAccountScreenTestTag
import com.dormevel.app.screens.permission.LocationPermissionHelper
import com.dormevel.app.screens.permission.LocationPermissionViewModel

/**
 * Root screen. Both view models come from Hilt unless the caller passes them in, and both
 * navigation callbacks come from the caller; the smaller composables below only receive data and
 * callbacks from it.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalComposeUiApi::class)
@Suppress("LongParameterList")
@Composable
fun SavedItemSettingsScreen(
    model: SavedItemSettingsViewModel = hiltViewModel(),
    locationPermissionViewModel: LocationPermissionViewModel = hiltViewModel(),
    navigateToSavedForLaterScreen: (SavedForLaterCategoryType) -> Unit,
    onBackClick: () -> Unit,
) {
    val context = LocalContext.current

    // Reading the collected value here makes the screen recompose whenever the view model emits a
    // new uiState.
    val uiState = model.uiState.collectAsState().value
    val scrollBehavior =
        TopAppBarDefaults.exitUntilCollapsedScrollBehavior(rememberTopAppBarState())

    // Used to check whether background location is enabled and to show the background-permission
    // dialog.
    val locationPermissionHelper = LocationPermissionHelper(context)

    // True while the background-location dialog should be up; set by the toggle, by the
    // fine-location result and by the background-location result, and reset by that dialog's
    // buttons.
    var backgroundPermissionDialogState by remember { mutableStateOf(false) }
    // True while the "open app settings" dialog is shown; only the fine-location result sets it.
    var goToSettingsDialogState by remember { mutableStateOf(false) }

    // The launcher callbacks below choose their branch from these four flags.
    val isPermanentLocationPermissionDenied =
        locationPermissionViewModel.isPermanentLocationPermissionDenied.collectAsState().value

    val isOneTimeLocationPermissionDenied =
        locationPermissionViewModel.isOneTimeLocationPermissionDenied.collectAsState().value
    val isBackgroundLocationPermissionOneTimeDenied =
        locationPermissionViewModel.isBackgroundLocationPermissionOneTimeDenied.collectAsState().value
    val isPermanentBackgroundLocationPermissionDenied =
        locationPermissionViewModel.isPermanentBackgroundLocationPermissionDenied.collectAsState().value
    // Keyed on Unit, so it runs once when the screen enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        model.checkInternetConnectionAndUpdateState()
    }

    // The permission view model is initialized before the saved items are fetched. Texts are
    // resolved with context.getString because stringResource cannot be called inside a coroutine.
    // Categories other than EVENTS and BENEFITS leave the UI content unset.
    LaunchedEffect(Unit) {
        locationPermissionViewModel.initialize(context)
        model.getSavedItems()
        when (model.categoryType) {
            SavedForLaterCategoryType.EVENTS -> model.initializeUiContent(
                title = context.getString(R.string.upcoming_events),
                noItemSavedSubtitle = context.getString(R.string.no_saved_event_text),
                findItemText = context.getString(R.string.find_saved_event_text),
                manageItemText = context.getString(R.string.manage_saved_events_text),
            )

            // Only this branch passes a disclaimer, which DisclaimerSection shows at the bottom of
            // the list.
            SavedForLaterCategoryType.BENEFITS -> model.initializeUiContent(
                title = context.getString(R.string.saved_benefits),
                noItemSavedSubtitle = context.getString(R.string.no_saved_benefits_text),
                findItemText = context.getString(R.string.explore_svaed_benefits_text),
                manageItemText = context.getString(R.string.manage_saved_benefits_text),
                disclaimerText = context.getString(R.string.benefits_disclaimer_text),
            )

            else -> Unit
        }
    }

    // Resolved during composition so the dialog gets plain strings for its buttons.
    val permissionDialogLambda = stringResource(R.string.turn_on_settings)
    val permissionDialogLambdaDismiss = stringResource(R.string.keep_off)

    // Every way out of this dialog clears goToSettingsDialogState; only the confirm path also
    // opens the app's system settings.
    AarpAlertDialog(
        title = { Text(text = stringResource(R.string.location_permission_title)) },
        text = { Text(text = stringResource(R.string.location_permission_settings_text)) },
        dismissText = permissionDialogLambdaDismiss,
        confirmText = permissionDialogLambda,
        onConfirm = {
            goToSettingsDialogState = false
            context.navigateToAppSettings()
        },
        onDismiss = { goToSettingsDialogState = false },
        isVisible = goToSettingsDialogState,
        onDismissRequest = { goToSettingsDialogState = false },
    )

    // Only fine location is requested. If the result map has no entry for it, getOrDefault counts
    // it as denied.
    val multiplePermissionResultLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions: Map<String, Boolean> ->

            val isGranted = permissions.getOrDefault(ACCESS_FINE_LOCATION, false)

            // The cast requires the composition's context to be an Activity; the callback throws
            // otherwise. The rationale check is true after a denial that the system can still
            // prompt for again, and false both before any request and after a permanent denial,
            // which is why the saved flags are needed to tell those cases apart.
            val shouldShowRequestPermanentPermission = ActivityCompat.shouldShowRequestPermissionRationale(
                context as Activity,
                ACCESS_FINE_LOCATION,
            )

            // Fine location is granted, so the flow moves on to the background-location dialog.
            if (isGranted) { /* Permission Granted */
                backgroundPermissionDialogState = true
            } else { /* Permission Denied */
                // Example: the first denial has a rationale, so the "denied once" flag is saved.
                // The second denial has no rationale but that flag is set, so the permanent flag
                // is saved. A third request comes back denied with both flags set, so the settings
                // dialog opens.
                if (shouldShowRequestPermanentPermission) { /* Temporarily denied */
                    locationPermissionViewModel.saveOneTimeLocationPermissionDeniedStatus(true)
                } else if (isOneTimeLocationPermissionDenied) {
                    if (!isGranted && !ActivityCompat.shouldShowRequestPermissionRationale(
                            context,
                            ACCESS_FINE_LOCATION,
                        )
                    ) { /* Permanent denied */
                        // Only once the permanent flag is already stored does the user get sent
                        // toward app settings; the first permanent denial only records the flag.
                        if (isPermanentLocationPermissionDenied) { /* already permanently denied: offer app settings */
                            goToSettingsDialogState = true
                        } else {
                            locationPermissionViewModel.savePermanentLocationPermissionDenied(true) // Update permanent denied
                        }
                    }
                }
            }
        }

    // Create a launcher with the single permission request.
    val singlePermissionResultLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->

            val shouldShowRequestPermanentPermission = ActivityCompat.shouldShowRequestPermissionRationale(
                context as Activity,
                ACCESS_BACKGROUND_LOCATION,
            )

            // Same escalation as for fine location, applied to background location: the rationale
            // check and the saved flags choose the branch.
            if (shouldShowRequestPermanentPermission) { /* Temporarily denied */
                locationPermissionViewModel.saveBackgroundLocationPermissionOneTimeDenied(true)
            } else if (isBackgroundLocationPermissionOneTimeDenied) {
                // Asks the helper directly instead of using the launcher's result.
                val isBackgroundLocationEnabled =
                    locationPermissionHelper.isBackgroundLocationEnabled()
                if (!isBackgroundLocationEnabled && !ActivityCompat.shouldShowRequestPermissionRationale(
                        context,
                        ACCESS_BACKGROUND_LOCATION,
                    )
                ) { /* Permanent denied */
                    // When the permanent denial is already recorded, the background dialog is
                    // reopened; its confirm button then goes through
                    // onBackgroundSettingsButtonClick, which can open app settings.
                    if (isPermanentBackgroundLocationPermissionDenied) { /* already permanently denied: show the dialog again */
                        backgroundPermissionDialogState = true
                    } else {
                        locationPermissionViewModel.savePermanentBackgroundLocationPermissionDenied(true) // Update permanent denied
                    }
                }
            }
        }

    // Confirm handler for the background dialog. It reads the permanent flag through .value, which
    // is the flow's current value rather than the one captured at composition. Example: permanent
    // flag true, background location off, no rationale gives app settings; with a rationale, or
    // when the flag is false, the permission is requested again.
    val onBackgroundSettingsButtonClick = {
        backgroundPermissionDialogState = false
        // Permanently denied: open app settings unless a rationale can still be shown
        if (locationPermissionViewModel.isPermanentBackgroundLocationPermissionDenied.value &&
            !locationPermissionHelper.isBackgroundLocationEnabled()
        ) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(
                    context as Activity,
                    ACCESS_BACKGROUND_LOCATION,
                )
            ) {
                context.navigateToAppSettings()
            } else {
                singlePermissionResultLauncher.launch(ACCESS_BACKGROUND_LOCATION)
            }
        } else {
            singlePermissionResultLauncher.launch(ACCESS_BACKGROUND_LOCATION)
        }
    }

    // backgroundPermissionDialogState is passed as the cancelable argument. Both buttons reset
    // that state to false, the confirm button through onBackgroundSettingsButtonClick.
    locationPermissionHelper.BackgroundLocationPermissionAlertDialog(
        onDismissButtonClick = { backgroundPermissionDialogState = false },
        onConfirmBtnClick = onBackgroundSettingsButtonClick,
        cancelable = backgroundPermissionDialogState,
    )

    Scaffold(
        modifier = Modifier
            .semantics {
                // Exposes the testTag values set below as resource ids, so UI automation tools
                // outside Compose can find these nodes.
                testTagsAsResourceId = true
            },
        topBar = {
            AarpTopBar(
                title = uiState.title,
                onBackClick = onBackClick,
                containerColor = AarpTheme.colors.primaryWhite,
                titleContentColor = AarpTheme.colors.primaryDeepInk,
                backIconColor = AarpTheme.colors.primaryDeepInk,
            )
        },

    ) {
        // A failed saved-items load replaces the whole list with the error content. Retry does
        // nothing unless checkActiveConnection returns true; otherwise it refreshes the connection
        // state and then fetches again.
        if (uiState.showSavedApiFailure) {
            Column(modifier = Modifier.padding(it).fillMaxSize()) {
                ConnectionErrorSheetContent(
                    onRetry = {
                        if (model.checkActiveConnection()) {
                            model.checkInternetConnectionAndUpdateState()
                            model.getSavedItems()
                        }
                    },
                    openNetworkSettings = { context.navigateToNetworkSettings() },
                    fullScreen = true,
                )
            }
        } else {
            // A Box so that the progress bar below is drawn on top of the list.
            Box(modifier = Modifier.fillMaxSize().padding(it)) {
                LazyColumn(
                    modifier = Modifier
                        .background(color = AarpTheme.colors.secondaryChalk)
                        .padding(
                            start = AarpTheme.spacing.spacing24,
                            end = AarpTheme.spacing.spacing24,
                        )
                        .fillMaxSize(),
                ) {
                    item {
                        // A null or empty list shows the empty-state card instead of the switches.
                        if (uiState.savedItemList.isNullOrEmpty()) {
                            NoSavedItemPresentUi(
                                uiState = uiState,
                                onFindItemClick = { navigateToSavedForLaterScreen(model.categoryType) },
                            )
                        } else {
                            // The reminder is updated first. Only when a reminder is turned on and
                            // background location is off does the permission flow start. If fine
                            // location is already granted, the background dialog opens; otherwise
                            // fine location is requested, and a grant there opens the same dialog.
                            SavedItemList(
                                uiState = uiState,
                                onToggleButtonClick = { isSaved, savedItem ->
                                    model.updateReminderStatus(isSaved, savedItem)
                                    if (isSaved && !locationPermissionHelper.isBackgroundLocationEnabled()) {
                                        if (ContextCompat.checkSelfPermission(context, ACCESS_FINE_LOCATION) ==
                                            PackageManager.PERMISSION_GRANTED
                                        ) {
                                            backgroundPermissionDialogState = true
                                        } else {
                                            multiplePermissionResultLauncher.launch(arrayOf(ACCESS_FINE_LOCATION))
                                        }
                                    }
                                },
                                navigateToSavedForLaterScreen = { navigateToSavedForLaterScreen(model.categoryType) },
                            )
                        }
                    }                    // disclaimer
                    // Always added as the second item; it draws nothing when there is no
                    // disclaimer text.
                    item {
                        DisclaimerSection(disclaimerText = uiState.disclaimerText)
                    }
                }
                // When showIntermediateLoader is set, the overlay uses a SemiTransparentGray
                // background; otherwise it uses the progress bar's default.
                if (uiState.isUiLoading) {
                    if (uiState.showIntermediateLoader) {
                        AarpFullScreenProgressBar(
                            backgroundColor = SemiTransparentGray,
                        )
                    } else {
                        AarpFullScreenProgressBar()
                    }
                }
            }
        }
    }
}
/**
 * Draws the bold, uppercased disclaimer title and the disclaimer text, but only when
 * isNotNullOrEmpty passes. The `?: ""` fallback below only satisfies the nullable type.
 */
@Composable
fun DisclaimerSection(
    disclaimerText: String?,
) {
    if (disclaimerText.isNotNullOrEmpty()) {
        Column(
            modifier = Modifier.padding(
                top = AarpTheme.spacing.spacing24,
                bottom = AarpTheme.spacing.spacing24,
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                modifier = Modifier
                    .padding(bottom = AarpTheme.spacing.spacing8)
                    .testTag(MyAccountScreenTestTag.Text.BENEFITS_DISCLAIMER_TITLE),
                text = stringResource(R.string.benefits_disclaimer_title).uppercase(),
                style = AarpTheme.typography.subHeadline.copy(
                    fontWeight = FontWeight.Bold,
                ),
                color = AarpTheme.colors.primaryDeepInk,
            )
            Text(
                modifier = Modifier.testTag(MyAccountScreenTestTag.Text.BENEFITS_DISCLAIMER),
                text = disclaimerText ?: "",
                style = AarpTheme.typography.subHeadline,
                color = AarpTheme.colors.primaryPebble,
            )
        }
    }
}

/**
 * Bold subheadline tagged SAVED_ITEM_SUBTITLE. The caller's modifier comes first in the chain, so
 * its padding applies before the test tag.
 */
@Composable
fun HeaderSection(title: String, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier.testTag(MyAccountScreenTestTag.Text.SAVED_ITEM_SUBTITLE),
        text = title,
        style = AarpTheme.typography.subHeadline.copy(
            fontWeight = FontWeight.Bold,
        ),
        color = AarpTheme.colors.primaryDeepInk,
    )
}

/**
 * Empty-state card: the subtitle, a divider and a row that calls onFindItemClick. Null texts from
 * uiState are shown as empty strings.
 */
@Composable
@Suppress("LongMethod")
fun NoSavedItemPresentUi(uiState: SavedItemSettingsUiState, onFindItemClick: () -> Unit) {
    ElevatedCard(
        shape = RoundedCornerShape(AarpTheme.spacing.spacing8),
        colors = CardDefaults.cardColors(containerColor = AarpTheme.colors.primaryWhite),
        elevation = CardDefaults.cardElevation(defaultElevation = AarpTheme.spacing.spacing8),
    ) {
        Text(
            modifier = Modifier
                .testTag(MyAccountScreenTestTag.Text.NO_SAVED_ITEM_DESCRIPTION)
                .padding(AarpTheme.spacing.spacing16),
            text = uiState.noItemSavedSubtitle ?: "",
            style = AarpTheme.typography.subHeadline,
            color = AarpTheme.colors.primaryDeepInk,
        )
        AarpHorizontalDivider(
            modifier = Modifier.padding(start = AarpTheme.spacing.spacing16),
            thickness = AarpTheme.spacing.spacing1,
        )

        CardRowWithTrailingAndLeadingIcon(
            title = uiState.findItemText ?: "",
            titleStyle = AarpTheme.typography.headlineBlack.copy(
                fontWeight = FontWeight.Bold,
            ),
            onClick = { onFindItemClick() },
            startSpacing = AarpTheme.spacing.spacing16,
        )
    }
}
/**
 * Card of saved items, each with a switch. It sits under an optional header and ends with a row
 * that leads to the saved-for-later screen.
 */
@Composable
@Suppress("LongMethod")
fun SavedItemList(
    uiState: SavedItemSettingsUiState,
    onToggleButtonClick: (Boolean, SavedItemDetails) -> Unit,
    navigateToSavedForLaterScreen: () -> Unit,
) {
    Column() {
        // Example: a title of "Upcoming events" becomes "UPCOMING EVENTS"; a null title gives an
        // empty header.
        if (uiState.isSubtitleVisible) {
            HeaderSection(
                modifier = Modifier.padding(bottom = AarpTheme.spacing.spacing8),
                title = (uiState.title ?: "").uppercase(),
            )
        }
        ElevatedCard(
            modifier = Modifier
                .wrapContentHeight()
                .padding(bottom = AarpTheme.spacing.spacing24),
            shape = RoundedCornerShape(AarpTheme.spacing.spacing8),
            elevation = CardDefaults.cardElevation(defaultElevation = AarpTheme.spacing.spacing8),
        ) {
            // One row per item. The callback gets the opposite of the item's stored isSaved, not
            // the switch's isChecked. Example: an item with isSaved false sends true, which the
            // screen treats as turning a reminder on. Rows are disabled while
            // isNotificationEnabled is false.
            uiState.savedItemList?.forEach {
                CardRowWithToggleBtn(
                    checked = it.isSaved,
                    onSwitchChanged = { isChecked -> onToggleButtonClick(!it.isSaved, it) },
                    text = it.title,
                    description = it.description,
                    enabled = uiState.isNotificationEnabled,
                )
            }
            // The divider and the manage row come after the items and are shown whenever the list
            // is shown, whatever its size.
            AarpHorizontalDivider(
                modifier = Modifier.padding(start = AarpTheme.spacing.spacing16),
            )
            // A null manageItemText shows an empty title. The click goes to the caller's
            // navigateToSavedForLaterScreen, which opens the screen for the current category.
            CardRowWithTrailingAndLeadingIcon(
                title = uiState.manageItemText ?: "",
                titleStyle = AarpTheme.typography.headline.copy(
                    fontWeight = FontWeight.Bold,
                ),
                onClick = { navigateToSavedForLaterScreen() },
                startSpacing = AarpTheme.spacing.spacing16,
            )
        }
    }
}
