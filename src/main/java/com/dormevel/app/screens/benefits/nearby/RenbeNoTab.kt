/*
 * Renders the nearby-benefits tab: a map, a pager of benefit cards, list and filter controls, a
 * location status control, bottom sheets and dialogs, all driven by the view model's uiState. User
 * actions go to the view model as RenbeNoUiEvent values. One-shot RenbeNoEvent values come back on
 * its eventFlow to scroll the pager, start the location permission request, open the
 * device-location prompt or update the location name. The permission callback combines the grant
 * result, the rationale flag and the stored one-time and permanent denial flags to choose between
 * refreshing, recording a denial or showing the settings dialog. Device location settings are
 * checked through the Play services settings client, and a resolvable failure goes to an
 * intent-sender launcher whose OK result triggers a refresh.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.benefits.nearby

import android.Manifest
import android.app.Activity
import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.rememberPagerState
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.app.ActivityCompat
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.AdobeAnalyticsUtils
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.navigateToAppSettings
import com.dormevel.app.common.designsystem.components.AarpAlertDialog
import com.dormevel.app.common.designsystem.components.AarpBottomSheet
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.ComposableLifecycle
import com.dormevel.app.common.designsystem.components.FilterSheetContent
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.data.benefits.BenefitsOfferWithLocationResult
import com.dormevel.app.screens.benefits.BenefitsAnalytics
import com.dormevel.app.screens.benefits.nearby.components.BenefitsMapView
import com.dormevel.app.screens.benefits.nearby.components.EnableLocationButtonWithBlurMap
import com.dormevel.app.screens.benefits.nearby.components.HorizontalScroller
import com.dormevel.app.screens.benefits.nearby.components.ListAndFilterControls
import com.dormevel.app.screens.benefits.nearby.components.LocationDataNotAvailableDialog
import com.dormevel.app.screens.benefits.nearby.components.LocationStatusIndicator
import com.dormevel.app.screens.benefits.nearby.components.NoNearBenefitsBottomSheetContent
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent
import com.dormevel.app.screens.permission.LocationPermissionHelper
import com.dormevel.app.screens.permission.LocationPermissionViewModel
import com.dormevel.app.screens.savedforlater.SnackBarHandler
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.flow.collectLatest
import com.dormevel.app.screens.changelocation.createEnableDeviceLocation as createEnableDeviceLocationFromChange

@Composable
public fun RenbeNoTab(
  paddingValues: PaddingValues,
  membershipUiEvent: (BenefitDetailsUiEvent) -> Unit,
  navigateToBenefitsDetailScreen: (BenefitsOfferWithLocationResult) -> Unit,
  onListClick: () -> Unit = {},
  updateLocationName: () -> Unit,
  onShowSnackBar: (SnackBarData) -> Unit,
  onDismissSnackBar: () -> Unit,
  viewModel: RenbeNoViewModel = hiltViewModel<RenbeNoViewModel>(),
  locationPermissionViewModel: LocationPermissionViewModel = hiltViewModel<LocationPermissionViewModel>(),
) {
  // The permission callback casts this context to Activity, so the tab must be hosted where
  // LocalContext is an Activity or that cast throws.
  val context: Context = LocalContext.current
    val uiState = viewModel.uiState.collectAsState().value

    // The page count is a lambda, so the pager follows filteredRenbeNo as filters change; with an
    // empty list it has zero pages and every ScrollToCard event is skipped by the bound check
    // below.
    val cardInPagerState =
    rememberPagerState(pageCount = { uiState.filteredRenbeNo.size })

    var showFilterSheet by remember { mutableStateOf(false) }
    var showSettingsDialog by remember { mutableStateOf(false) }
    // These collected values are read inside the permission callback, which uses the values from
    // the latest composition when the result arrives.
    val isDeviceLocationEnabled =
    locationPermissionViewModel.deviceLocationStatus.collectAsState().value
    val isPermanentlyDenied =
    locationPermissionViewModel.isPermanentLocationPermissionDenied.collectAsState().value
    val isOneTimeLocationDenied =
    locationPermissionViewModel.isOneTimeLocationPermissionDenied.collectAsState().value
    // Built again on each recomposition; the permission request and the dispose block create their
    // own instances instead of reusing this one.
    val locationPermissionHelper = LocationPermissionHelper(context)

  OnPageAppearAnalytics {
    BenefitsAnalytics.nearByTab()
    viewModel.trackBenefitsNearByTab()
  }

    // Resolved during composition because stringResource is composable, then passed to the handler
    // as plain text.
    val savedSnackBarMessage = stringResource(id = R.string.benefit_saved)
    val unsavedSnackBarMessage = stringResource(id = R.string.benefit_unsaved)
  SnackBarHandler(
    savedFooter = savedSnackBarMessage,
    unsavedFooter = unsavedSnackBarMessage,
    viewModel.benefitEventFlow,
    onShowSnackBar,
    onDismissSnackBar
  )

    // Receives the result of the system prompt that asks to turn on device location; only
    // RESULT_OK sends a refresh, and a cancelled prompt leaves the state as it was.
    val enableDeviceLocationLauncher = rememberLauncherForActivityResult(
    contract = ActivityResultContracts.StartIntentSenderForResult()
  ) { activityResult ->
      if (activityResult.resultCode == Activity.RESULT_OK) {
      viewModel.onEvent(RenbeNoUiEvent.RefreshRenbeNoLocationsWithLatLong)
    }
  }

    // Grants refresh the benefits; a second denial without rationale counts as permanent,
    // and a denial after that offers the app settings instead.
    val permissionLauncher = rememberLauncherForActivityResult(
    ActivityResultContracts.RequestMultiplePermissions()
  ) { permissions ->
      val granted = permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false ||
      permissions[Manifest.permission.ACCESS_COARSE_LOCATION] ?: false

      // Read after the system dialog closes: true means the user denied but can still be asked, so
      // the denial is stored as one-time rather than permanent.
      val shouldShowRequestPermission = ActivityCompat.shouldShowRequestPermissionRationale(
      context as Activity,
      Manifest.permission.ACCESS_FINE_LOCATION
    )
    if (granted) {
      // A location fix is requested only when device location is on, but the refresh below is sent
      // in both cases.
      if (isDeviceLocationEnabled) {
        locationPermissionHelper.getCurrentLocation()
      }

      viewModel.onEvent(RenbeNoUiEvent.RefreshRenbeNoLocationsWithLatLong)
    } else if (shouldShowRequestPermission) {
      locationPermissionViewModel.saveOneTimeLocationPermissionDeniedStatus(true)
    } else {
      // Example: a first denial with rationale stores the one-time flag; a later denial without
      // rationale, with that flag set, stores the permanent flag; a denial after that, with the
      // permanent flag set, opens the settings dialog.
      if (isOneTimeLocationDenied && !granted &&
        !ActivityCompat.shouldShowRequestPermissionRationale(
          context,
          Manifest.permission.ACCESS_FINE_LOCATION
        )
      ) {
        if (isPermanentlyDenied) {
          showSettingsDialog = true
        } else {
          locationPermissionViewModel.savePermanentLocationPermissionDenied(true)
        }
      }
    }
  }

  // Keyed on Unit, so collection starts once when the tab enters composition and stops when it
  // leaves; collectLatest cancels an unfinished handler, such as a running scroll animation, when
  // the next event arrives.
  LaunchedEffect(Unit) {
    viewModel.eventFlow.collectLatest { event ->
      when (event) {
        is RenbeNoEvent.ScrollToCard -> {
          // -1 means no card to show; the pageCount check drops indices past the filtered list, so
          // cardNumber 5 with 3 cards does nothing.
          if (event.cardNumber != -1 && event.cardNumber < cardInPagerState.pageCount) {
            cardInPagerState.animateScrollToPage(event.cardNumber)
          }
        }

        is RenbeNoEvent.AskForLocationPermissions -> {
          AdobeAnalyticsUtils.identityAnalytics("NOW: Allow_Location_Approve")
          // Sends the analytics tag first, then requests the helper's permission list; the result
          // comes back to permissionLauncher above.
          permissionLauncher.launch(LocationPermissionHelper(context).locationPermissionList)
        }

        is RenbeNoEvent.ShowEnableDeviceLocationDialog -> {
          // Uses the changelocation version of the settings check; its callback sends
          // LocationUpdate when settings already allow location, and enableDeviceLocationLauncher
          // handles the prompt otherwise.
          createEnableDeviceLocationFromChange(
            context,
            locationPermissionHelper,
            enableDeviceLocationLauncher
          ) {
            viewModel.onEvent(RenbeNoUiEvent.LocationUpdate)
          }
        }

        is RenbeNoEvent.UpdateLocationName -> {
          updateLocationName()
        }
      }
    }
  }

  LaunchedEffect(Unit) {
    // Runs once per entry into composition so the permission view model's flags are loaded before
    // the callbacks above rely on them.
    locationPermissionViewModel.initialize(context)
  }


  // Stops location updates when the tab leaves composition.
  DisposableEffect(Unit) {
    onDispose {
      val helper = LocationPermissionHelper(context)
      helper.stopLocationUpdate()
    }
  }

  // Children are drawn in order, so the map is at the bottom and each later control sits above it.
  Box(
    modifier = Modifier
      .fillMaxSize()
      .padding(paddingValues = paddingValues)
      .semantics { testTagsAsResourceId = true }
      .background(AarpTheme.color.primaryWhite),
    contentAlignment = Alignment.TopStart
  ) {
    BenefitsMapView(
      uiState = uiState,
      onSelectBenefit = {
        viewModel.onEvent(RenbeNoUiEvent.OnSelectBenefits(it))
      }
    )

    if (uiState.showListAndFilterControls) {
      ListAndFilterControls(
        modifier =
        Modifier
          .align(Alignment.TopStart)
          .padding(AarpTheme.spacing.spacing12),
        onListControlClick = { onListClick() },
        onFilterControlClick = { showFilterSheet = true }
      )
    }

    // The card pager; location-enabled status is passed as isSaveThisCoupon, and a save click both
    // saves or unsaves the benefit and updates the saved-benefits count used to start a review.
    HorizontalScroller(
      modifier = Modifier.align(Alignment.BottomCenter),
      pagerState = cardInPagerState,
      uiState = uiState,
      renbeNo = uiState.filteredRenbeNo,
      isSaveThisCoupon = uiState.userLocationStatus.isLocationEnabled,
      membershipUiEvent = membershipUiEvent,
      onCardScroll = {
        viewModel.onEvent(RenbeNoUiEvent.OnSelectBenefits(it))
      },
      navigateToBenefitsDetailScreen = {
        navigateToBenefitsDetailScreen(it)
      },
      onSaveClick = { isSaved, benefit ->
        viewModel.saveOrUnSaveBenefit(isSaved, benefit)
        viewModel.incrementSavedBenefitsAndStartReview(isSaved)
      }
    )

    // Placed after the map and pager so the blurred overlay covers them while location is off.
    if (uiState.showEnableLocationButtonWithBlurredMap) {
      EnableLocationButtonWithBlurMap(
        onEnableLocationClick = {
          viewModel.onEvent(RenbeNoUiEvent.TurnOnLocation)
        }
      )
    }

    if (uiState.showLocationControl) {
      LocationStatusIndicator(
        modifier = Modifier
          .align(Alignment.TopEnd)
          .padding(AarpTheme.spacing.spacing16)
          .clickable {
            // Tapping the status indicator sends the same TurnOnLocation event as the blurred-map
            // button.
            viewModel.onEvent(RenbeNoUiEvent.TurnOnLocation)
          },
        locationEnabled = uiState.userLocationStatus.isLocationEnabled
      )
    }

    // Visibility comes from uiState, and both dismissal and the OK button send the same event, so
    // the sheet closes only when the view model clears the flag.
    AarpBottomSheet(
      visible = uiState.showNoRenbeNoFoundBottomSheet,
      onDismiss = {
        viewModel.onEvent(RenbeNoUiEvent.DismissNoRenbeNoFoundBottomSheet)
      },
      sheetContent = {
        NoNearBenefitsBottomSheetContent(
          okButtonClick = {
            viewModel.onEvent(RenbeNoUiEvent.DismissNoRenbeNoFoundBottomSheet)
          }
        )
      }
    )

    // Visibility is local state set by the filter control; the analytics effect runs each time the
    // sheet content enters composition, and applying filters hides the sheet before sending the
    // chosen categories.
    AarpBottomSheet(
      visible = showFilterSheet,
      onDismiss = { showFilterSheet = false },
      sheetContent = {
        LaunchedEffect(Unit) {
          BenefitsAnalytics.searchFilterNearBy()
        }
        FilterSheetContent(
          modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(0.8f),
          filterHeader = stringResource(id = R.string.filter_benefits),
          categories = uiState.renbeNoCategories,
          onApplyFiltersClick = { categories ->
            showFilterSheet = false
            viewModel.onEvent(RenbeNoUiEvent.OnApplyFilters(categories))
          }
        )
      }
    )

    // StartObservingOnResume is sent before leaving for app settings, so the OnResume event below
    // can act when the user returns.
    AarpAlertDialog(
      title = { Text(text = stringResource(id = R.string.location_permission_title)) },
      text = { Text(text = stringResource(id = R.string.location_permission_message)) },
      onConfirm = {
        viewModel.onEvent(RenbeNoUiEvent.StartObservingOnResume)
        showSettingsDialog = false
        context.navigateToAppSettings()
      },
      onDismiss = { showSettingsDialog = false },
      confirmText = stringResource(id = R.string.turn_on_settings),
      dismissText = stringResource(id = R.string.keep_off),
      onDismissRequest = { showSettingsDialog = false },
      isVisible = showSettingsDialog
    )
  }

  // The flag is checked here and passed again as showDialog; both buttons call the same view-model
  // dismissal.
  if (uiState.showLocationNotFoundDialog) {
    LocationDataNotAvailableDialog(
      showDialog = uiState.showLocationNotFoundDialog,
      onConfirmBtnClick = { viewModel.dismissLocationDataNotAvailableDialog() },
      onDialogDismiss = { viewModel.dismissLocationDataNotAvailableDialog() }
    )
  }

  // Placed after the Box so the semi-transparent loader covers every control while either loading
  // flag is set.
  if (uiState.showLoader || uiState.showIntermediateLoader) {
    AarpFullScreenProgressBar(
      backgroundColor = SemiTransparentGray
    )
  }

  // Every ON_RESUME sends OnResume, including the return from app settings or from the system
  // location prompt.
  ComposableLifecycle { _, event ->
    if (event == Lifecycle.Event.ON_RESUME) {
      viewModel.onEvent(RenbeNoUiEvent.OnResume)
    }
  }
}

// Checks the device location settings; runs locationUpdate when they are satisfied,
// otherwise asks the user to resolve them through the launcher.
public fun createEnableDeviceLocation(
  context: Context,
  locationPermissionHelper: LocationPermissionHelper,
  launcher: ActivityResultLauncher<IntentSenderRequest>,
  locationUpdate: () -> Unit,
) {
  // The check is made against the helper's locationRequest, so "satisfied" means satisfied for
  // that request.
  val builder = LocationSettingsRequest.Builder()
    .addLocationRequest(locationPermissionHelper.locationRequest)
  val task: Task<LocationSettingsResponse> =
    LocationServices.getSettingsClient(context).checkLocationSettings(builder.build())
  // Success means device settings already meet the request, so locationUpdate runs without any
  // prompt.
  task.addOnSuccessListener {
    locationUpdate()
  }
  // Only a ResolvableApiException opens the system prompt; any other failure calls neither
  // locationUpdate nor the launcher.
  task.addOnFailureListener { exception ->
    if (exception is ResolvableApiException) {
      launcher.launch(IntentSenderRequest.Builder(exception.resolution).build())
    }
  }
}
