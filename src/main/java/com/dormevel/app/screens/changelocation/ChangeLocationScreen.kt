/*
 * Renders the screen for choosing the location used for the feed: a search field, a
 * current-location card, and lists of previous and nearby locations, with search results shown in
 * their place while a search is active. User actions become ChangeLocationUiEvent values sent to
 * ChangeLocationViewModel, and one-off events from its eventFlow are collected in a LaunchedEffect
 * and handed through onLocationUpdate to ChangeLocationEventHandler together with both
 * activity-result launchers. The permission launcher's callback reads the denial flags held by
 * LocationPermissionViewModel to decide whether to record a one-time or permanent denial or to
 * open a bottom sheet that leads to app settings. createEnableDeviceLocation asks Play services
 * whether device location settings are satisfied and, when they can be resolved, launches the
 * system prompt, whose OK result makes the screen recheck permission status.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.changelocation

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.core.app.ActivityCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.SearchAnalytics
import com.dormevel.app.common.core.extensions.navigateToAppSettings
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.core.utils.dismissKeyboard
import com.dormevel.app.common.designsystem.components.AarpBottomSheet
import com.dormevel.app.common.designsystem.components.CardRowWithTrailingAndLeadingIcon
import com.dormevel.app.common.designsystem.components.ComposableLifecycle
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.designsystem.components.AarpSearchField
import com.dormevel.app.common.designsystem.components.AarpTopBar
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.data.locationpermission.remote.LocationPermissionState
import com.dormevel.app.data.locationsforfeed.model.LocationForFeed
import com.dormevel.app.screens.permission.LocationPermissionBottomSheetContentUi
import com.dormevel.app.screens.permission.LocationPermissionHelper
import com.dormevel.app.screens.permission.LocationPermissionViewModel
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import kotlinx.coroutines.flow.collectLatest

/**
 * Both view models default to Hilt-provided instances. searchText and showDialog are held with
 * remember, so they survive recomposition but are reset when the screen leaves composition.
 */
@Composable
fun ChangeLocationScreen(
    onBackClick: () -> Unit,
    model: ChangeLocationViewModel = hiltViewModel(),
    locationPermissionViewModel: LocationPermissionViewModel = hiltViewModel()
) {
    val context = LocalContext.current
    // collectAsState().value is read on each composition, so every new emission recomposes the
    // screen and everything derived from this snapshot below is recomputed.
    val changeLocationUiState = model.uiState.collectAsState().value
    var searchText by remember { mutableStateOf("") }
    var showDialog by remember { mutableStateOf(false) }
    // These three flags are not used for layout; the permission result callback below reads them
    // to pick its branch.
    val deviceLocationStatus = locationPermissionViewModel.deviceLocationStatus.collectAsState().value
    val permanentDenied =
        locationPermissionViewModel.isPermanentLocationPermissionDenied.collectAsState().value
    val oneTimeDenied =
        locationPermissionViewModel.isOneTimeLocationPermissionDenied.collectAsState().value
    // This helper is passed to the event handler and used by the permission callback to fetch a
    // location once permission is granted.
    val locationPermissionHelper = LocationPermissionHelper(context)
    // Receives the result of the system dialog started by createEnableDeviceLocation. Only
    // RESULT_OK triggers a permission status recheck, so a cancelled dialog leaves the screen
    // state unchanged.
    val enableLocationLauncherRequest =
        rememberLauncherForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { activityResult: ActivityResult ->

            if (activityResult.resultCode == Activity.RESULT_OK) {
                model.onEvent(ChangeLocationUiEvent.CheckLocationPermissionStatus)
            }
        }
    // The map holds one entry per permission passed when the launcher is started; a permission
    // missing from it counts as not granted through getOrDefault(..., false).
    val launcherMultiplePermissions =
        rememberLauncherForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissionsMap: Map<String, Boolean> ->
            val areGranted = permissionsMap.getOrDefault(
                Manifest.permission.ACCESS_FINE_LOCATION,
                false
            ) || permissionsMap.getOrDefault(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                false
            )
            // shouldShowRequestPermissionRationale needs an Activity, so the composition's context
            // is cast to one here.
            val deniedPermissions =
                context as Activity
            // Android returns true here after the user has denied once without choosing not to be
            // asked again. It returns false both before any request and after a permanent denial,
            // which is why the stored flags are needed to tell those cases apart.
            val shouldShowRationale = ActivityCompat.shouldShowRequestPermissionRationale(
                deniedPermissions,
                Manifest.permission.ACCESS_FINE_LOCATION
            )

            // Either permission is enough. For example, an approximate-only grant, FINE=false and
            // COARSE=true, counts as granted.
            if (areGranted) {
                // A location is fetched immediately only when the device location toggle is on.
                // The status recheck below runs in both cases.
                if (deviceLocationStatus) {
                    locationPermissionHelper.getCurrentLocation()
                }
                model.onEvent(ChangeLocationUiEvent.CheckLocationPermissionStatus)
            } else {
                // A first plain denial only stores the one-time flag, so that a later denial
                // without a rationale can be recognised as permanent.
                if (shouldShowRationale) {
                    locationPermissionViewModel.saveOneTimeLocationPermissionDeniedStatus(true)
                } else {
                    // Trace: the first denial sets the one-time flag. The next denial, with no
                    // rationale, finds permanentDenied false and only saves it. A later request
                    // refused by the system then finds both flags true and opens the settings
                    // sheet.
                    if (oneTimeDenied && !areGranted && !ActivityCompat.shouldShowRequestPermissionRationale(
                            deniedPermissions,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) {
                        if (permanentDenied) {
                            showDialog = true
                        } else {
                            locationPermissionViewModel.savePermanentLocationPermissionDenied(true)
                        }
                    } else {
                        // Reached when no rationale is shown and the one-time flag is not yet set.
                        // The denial is recorded as permanent and the settings sheet opens at
                        // once.
                        LocationPermissionState.Denied
                        locationPermissionViewModel.savePermanentLocationPermissionDenied(true)
                        showDialog = true
                    }
                }
            }
        }
    // Keyed on Unit, so it starts once per entry into composition. initialize runs before the
    // event collection begins. onLocationUpdate does not suspend, so each event is handled to
    // completion before the next one.
    LaunchedEffect(key1 = Unit) {
        locationPermissionViewModel.initialize(
            context
        )
        model.eventFlow.collectLatest { event ->
            onLocationUpdate(
                context = context,
                locationPermissionHelper = locationPermissionHelper,
                launcher = enableLocationLauncherRequest,
                permissionLauncher = launcherMultiplePermissions,
                onBackClick = onBackClick,
                model = model,
                event = event
            )
        }
    }
    // Hides the keyboard when the screen leaves composition, so it does not stay open over the
    // next destination.
    DisposableEffect(
        Unit
    ) {
        onDispose { dismissKeyboard(context) }
    }

    Scaffold(
        topBar = {
            val title = stringResource(R.string.toolbar_title_change_my_location)
            AarpTopBar(
                title = title,
                modifier = Modifier.testTag(
                    TestTagUtils.NavigationBar.createTitleTestTag(
                        title
                    )
                ),
                onBackClick = onBackClick,
                containerColor = AarpTheme.color.primaryWhite,
                titleContentColor = AarpTheme.color.primaryDeepInk,
                backIconColor = AarpTheme.color.primaryDeepInk,
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // enabled receives the inverse of isLocationEnabled. SearchBar uses it only to show
            // the location usage hint and does not disable input with it.
            SearchBar(
                text = searchText,
                enabled = !changeLocationUiState.isLocationEnabled,
                onTextChange = { value: String ->
                    searchText = value
                    if (searchText.isEmpty()) {
                        // Emptying the field by typing returns to the main section, just as the
                        // clear button does.
                        model.onEvent(
                            ChangeLocationUiEvent.ShowMainSection
                        )
                    }
                },
                onSubmit = { query ->
                    model.executeIfInternetAvailable {
                        // An empty field submits nothing. Analytics is logged before the search
                        // event is sent, and the keyboard is dismissed afterwards.
                        if (searchText.isNotEmpty()) {
                            SearchAnalytics.changeMyLocationSearchFieldClick(
                                searchTerm = searchText,
                                previousDestinationType = changeLocationUiState.previousDestination
                            )
                            model.onEvent(ChangeLocationUiEvent.OnSearch(query))
                            dismissKeyboard(context)
                        }
                    }
                },
                onClear = {
                    searchText = ""
                    model.onEvent(
                        ChangeLocationUiEvent.ShowMainSection
                    )
                }
            )
            // showSearchResult decides which of the two sections fills the space below the search
            // bar.
            if (changeLocationUiState.showSearchResult) {
                SearchResultSection(
                    changeLocationUiState
                ) { model.onEvent(ChangeLocationUiEvent.OnCustomLocationForFeedClick(it)) }
            } else {
                MainSection(
                    changeLocationUiState,
                    onClick = { model.onEvent(ChangeLocationUiEvent.OnUseYourCurrentLocationClick) },
                    onFeedClick = { model.onEvent(ChangeLocationUiEvent.OnCustomLocationForFeedClick(it)) },
                )
            }
        }
    }
    // OnResume is sent on every resume, including the return from the app settings screen that the
    // bottom sheet opens.
    ComposableLifecycle(onEvent = { _, event ->
        if (event == Lifecycle.Event.ON_RESUME) {
            model.onEvent(
                ChangeLocationUiEvent.OnResume
            )
        }
    })

    // The sheet is visible only while showDialog is true. Its button sends StartObservingOnResume
    // before leaving for app settings, so that event reaches the view model ahead of the ON_RESUME
    // that follows the return.
    AarpBottomSheet(
        visible = showDialog,
        onDismiss = {
            showDialog = false
        },
        sheetContent = {
            LocationPermissionForShouldShowRationaleBottomSheetContent(
                onClick = {
                    model.onEvent(ChangeLocationUiEvent.StartObservingOnResume)
                    showDialog = false
                    context.navigateToAppSettings()
                }
            )
        }
    )
}

/**
 * Lays out the current-location card first, then the previous and nearby lists. Each list appears
 * only when its flag in the UI state is set.
 */
@Composable
private fun MainSection(
    uiState: ChangeLocationUiState,
    onClick: () -> Unit,
    onFeedClick: (data: LocationForFeed) -> Unit,
) {

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AarpTheme.color.secondaryChalk),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(AarpTheme.spacing.spacing24))
        CurrentLocationSection(
            uiState
        ) { onClick() }
        Spacer(Modifier.height(AarpTheme.spacing.spacing24))
        if (uiState.showPreviousLocationsForFeed) {
            PreviousLocationsSection(
                locations = uiState.previousLocationsForFeed,
                onClick = { onFeedClick(it) },
            )
        }
        if (uiState.showNearByLocationsForFeed) {
            NearByLocationsSection(
                locations = uiState.nearByLocationsForFeed,
                onClick = { onFeedClick(it) })
        }
    }

}

/**
 * Tapping the card sends the same click whether or not a location name is already known.
 */
@Composable
private fun CurrentLocationSection(
    uiState: ChangeLocationUiState,
    onClick: () -> Unit
) {
    // Available shows its own locationName; NotAvailable falls back to the generic
    // use-current-location prompt.
    val text = when (uiState.currentLocationDetails) {
        is CurrentLocationDetails.Available -> uiState.currentLocationDetails.locationName
        is CurrentLocationDetails.NotAvailable -> {
            stringResource(R.string.use_current_location)
        }
    }

    Column(
        modifier = Modifier.padding(
            horizontal = AarpTheme.spacing.spacing24
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle(text = stringResource(R.string.current_location))
        Spacer(Modifier.height(AarpTheme.spacing.spacing8))
        CardRowWithTrailingAndLeadingIcon(
            title = text,
            titleStyle = AarpTheme.typography.bodyLarge,
            topCornerRadius = AarpTheme.spacing.spacing8,
            bottomCornerRadius = AarpTheme.spacing.spacing8,
            startSpacing = AarpTheme.spacing.spacing12,
            showDivider = false,
            onClick = {
                onClick()
            },
            leadingIconRes = R.drawable.ic_current_location
        )
    }
}

/**
 * weight comes from the enclosing Column's scope and gives the lazy list the remaining height of
 * this section's column.
 */
@Composable
private fun PreviousLocationsSection(
    locations: List<LocationForFeed>,
    onClick: (LocationForFeed) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle(text = stringResource(R.string.previous_locations))

        CustomLocationList(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentPadding = PaddingValues(
                top = AarpTheme.spacing.spacing8,
                bottom = AarpTheme.spacing.spacing24,
            ),
            list = locations,
            onClick = onClick
        )
    }
}

/**
 * The layout is the same as PreviousLocationsSection; only the section title differs.
 */
@Composable
private fun NearByLocationsSection(
    locations: List<LocationForFeed>,
    onClick: (LocationForFeed) -> Unit,
) {
    Column(
        modifier = Modifier.padding(horizontal = AarpTheme.spacing.spacing24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionTitle(text = stringResource(R.string.nearby_locations))
        CustomLocationList(
            modifier = Modifier
                .weight(1f)
                .fillMaxWidth(),
            contentPadding = PaddingValues(
                top = AarpTheme.spacing.spacing8,
                bottom = AarpTheme.spacing.spacing24,
            ),
            list = locations,
            onClick = onClick
        )
    }
}

/**
 * Rows are created by index so each row knows its position for first-row and last-row styling. A
 * null name is shown as empty text.
 */
@Composable
private fun CustomLocationList(
    modifier: Modifier,
    contentPadding: PaddingValues,
    list: List<LocationForFeed>,
    onClick: (LocationForFeed) -> Unit
) {

    LazyColumn(
        modifier = modifier, contentPadding = contentPadding
    ) {
        val size = list.size
        items(count = size) { index ->
            val item = list[index]
            CustomLocationItem(
                index = index, size = size, value = item.name.orEmpty(),
            ) {
                onClick(item)
            }
        }
    }
}

/**
 * Only the outer corners of the group are rounded, and the last row has no divider. For example,
 * with size 3: index 0 gets a top radius of spacing8 and a divider, index 1 gets no radii and a
 * divider, and index 2 gets a bottom radius of spacing8 and no divider. With size 1, both corners
 * are rounded and there is no divider.
 */
@Composable
private fun CustomLocationItem(
    index: Int,
    size: Int,
    value: String,
    onClick: () -> Unit,
) {
    val topPadding = if (index == 0) AarpTheme.spacing.spacing8 else AarpTheme.spacing.spacing0
    val bottomPadding =
        if (index == size - 1) AarpTheme.spacing.spacing8 else AarpTheme.spacing.spacing0
    val showDivider = index != size - 1
    CardRowWithTrailingAndLeadingIcon(
        title = value,
        titleStyle = AarpTheme.typography.bodyLarge,
        topCornerRadius = topPadding,
        bottomCornerRadius = bottomPadding,
        startSpacing = AarpTheme.spacing.spacing12,
        showDivider = showDivider,
        leadingIconRes = R.drawable.ic_location_outlined,
        onClick = {
            onClick()
        }
    )
}

/**
 * The bar holds no state of its own. The text is owned by the caller, and onSearch passes the
 * field's query string to onSubmit.
 */
@Composable
private fun SearchBar(
    onTextChange: (String) -> Unit,
    text: String,
    onSubmit: (String) -> Unit,
    onClear: () -> Unit,
    enabled: Boolean
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(AarpTheme.color.primaryWhite),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AarpSearchField(
            modifier = Modifier.padding(
                horizontal = AarpTheme.spacing.spacing16,
            ), query = text, onQueryChange = onTextChange,
            label = stringResource(R.string.enter_city_or_zip_code),
            leadingIcon = {
                Icon(imageVector = Icons.Default.Search, contentDescription = null)
            },
            onSearch = onSubmit,
            clearField = onClear
        )
        // Location usage hint is shown while device location is off
        if (enabled) {
            Column(
                modifier = Modifier.padding(
                    horizontal = AarpTheme.spacing.spacing16,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(Modifier.height(AarpTheme.spacing.spacing8))

                Text(
                    text = stringResource(R.string.location_usage_info),
                    modifier = Modifier
                        .padding(horizontal = AarpTheme.spacing.spacing8)
                        .testTag(ChangeLocationTestTag.Text.LOCATION_USAGE_DESC),
                    color = AarpTheme.color.primaryPebble,
                    style = AarpTheme.typography.subHeadline
                )
            }
        }

        // The spacer and divider separate the bar from the content below, whether or not the hint
        // is shown.
        Spacer(
            modifier = Modifier
                .height(AarpTheme.spacing.spacing16),
        )
        AarpHorizontalDivider(
        )
    }

}

/**
 * An empty result list shows a single no-results card with chevronIconRes set to null and no
 * onClick. Otherwise the results list is shown with vertical padding.
 */
@Composable
private fun SearchResultSection(
    uiState: ChangeLocationUiState,
    onClick: (LocationForFeed) -> Unit,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AarpTheme.color.secondaryChalk)
            .padding(horizontal = AarpTheme.spacing.spacing24),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (uiState.searchLocationsForFeedResult.isEmpty()) {
            Spacer(Modifier.height(AarpTheme.spacing.spacing24))
            CardRowWithTrailingAndLeadingIcon(
                title = stringResource(R.string.no_results),
                titleStyle = AarpTheme.typography.bodyLarge,
                topCornerRadius = AarpTheme.spacing.spacing8,
                bottomCornerRadius = AarpTheme.spacing.spacing8,
                showDivider = false,
                chevronIconRes = null,
                startSpacing = AarpTheme.spacing.spacing12,
            )
        } else {
            CustomLocationList(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                contentPadding = PaddingValues(
                    vertical = AarpTheme.spacing.spacing24,
                ),
                list = uiState.searchLocationsForFeedResult
            ) {
                onClick(it)
            }
        }
    }


}

/**
 * Reuses the shared permission sheet UI with a go-to-settings label; its button simply runs
 * onClick.
 */
@Composable
private fun LocationPermissionForShouldShowRationaleBottomSheetContent(
    onClick: () -> Unit
) {
    LocationPermissionBottomSheetContentUi(
        stringResource(R.string.go_to_settings),
    ) {
        onClick()
    }
}

/**
 * All section titles are uppercased, drawn at weight 700 and share the same test tag.
 */
@Composable
private fun SectionTitle(text: String) {
    Text(
        text = text.uppercase(),
        modifier = Modifier.testTag(ChangeLocationTestTag.Text.SECTION),
        color = AarpTheme.color.primaryDeepInk,
        style = AarpTheme.typography.subHeadline.copy(
            fontWeight = FontWeight.W700
        )
    )
}

/**
 * eventFlow items arrive typed as Any. The cast throws ClassCastException for anything that is not
 * a ChangeLocationEvent. A new handler is built for each event.
 */
private fun onLocationUpdate(
    context: Context,
    locationPermissionHelper: LocationPermissionHelper,
    launcher: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
    permissionLauncher: ManagedActivityResultLauncher<Array<String>, Map<String, Boolean>>,
    onBackClick: () -> Unit,
    model: ChangeLocationViewModel,
    event: Any
) {
    ChangeLocationEventHandler(context, locationPermissionHelper, launcher, permissionLauncher, onBackClick, model)
        .handle(event as ChangeLocationEvent)
}

/**
 * Builds a settings request from the helper's locationRequest and asks Play services whether the
 * device currently satisfies it. The result of any prompt is delivered to the launcher's own
 * callback; for this screen's enableLocationLauncherRequest, that callback rechecks permission
 * status on OK.
 */
fun createEnableDeviceLocation(
    context: Context,
    locationPermissionHelper: LocationPermissionHelper,
    launcher: ActivityResultLauncher<IntentSenderRequest>,
    locationUpdate: () -> Unit,
) {
    val locationSettingsRequest = LocationSettingsRequest.Builder()
        .addLocationRequest(locationPermissionHelper.locationRequest)
        .build()

    val settingsClient = LocationServices.getSettingsClient(context)

    val locationResponseTask = settingsClient
        .checkLocationSettings(locationSettingsRequest)

    // Task listeners added without an executor run on the main thread. Success means the settings
    // already allow location, so locationUpdate runs without prompting the user.
    locationResponseTask.addOnSuccessListener { locationUpdate() }

    // Ask the user to turn on device location when the settings can be resolved
    locationResponseTask.addOnFailureListener { exception ->
        if (exception is ResolvableApiException) {
            // resolution is a PendingIntent. Wrapping it in an IntentSenderRequest lets the
            // StartIntentSenderForResult launcher start it. Failures that are not resolvable
            // trigger no action.
            val intentSenderRequest =
                IntentSenderRequest.Builder(exception.resolution).build()
            launcher.launch(intentSenderRequest)
        }
    }
}
