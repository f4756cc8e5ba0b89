/*
 * Renders a benefit's detail page. BenefitsDetailsScreen collects BenefitsDetailsUiState from
 * BenefitsDetailsViewModel, fires page analytics and snackbars, and passes the state and
 * navigation callbacks to BenefitsDetailsContent. BenefitsDetailsContent shows an error sheet, the
 * scrolling details with a sticky button, or loaders. BenefitsDetailsRedeemSection lays out the
 * offer sections and owns the save and remind-me switches. Location access is requested in two
 * steps: fine location through one launcher, then background location through a dialog and a
 * second launcher, with denials recorded through LocationPermissionViewModel. Member-only actions
 * go through performActionOnlyForMemberUser, which either runs the action or emits a
 * BenefitDetailsUiEvent that BenefitsDetailsContent turns into a bottom-sheet flag.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.dormevel.app.screens.benefitsdetails

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.analytics.AdobeAnalyticsUtils
import com.dormevel.app.common.core.analytics.OnPageAppearAnalytics
import com.dormevel.app.common.core.extensions.actionDial
import com.dormevel.app.common.core.extensions.navigateToAppSettings
import com.dormevel.app.common.core.extensions.openExternalBrowser
import com.dormevel.app.common.core.extensions.isNotNull
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.network.constants.Url
import com.dormevel.app.common.core.utils.GsonUtils
import com.dormevel.app.common.designsystem.components.AarpAlertDialog
import com.dormevel.app.common.designsystem.components.AarpBottomSheet
import com.dormevel.app.common.designsystem.components.AarpFullScreenProgressBar
import com.dormevel.app.common.designsystem.components.AarpTopBar
import com.dormevel.app.common.designsystem.components.BottomStickyPrimaryButton
import com.dormevel.app.common.designsystem.components.SemiTransparentGray
import com.dormevel.app.common.designsystem.components.SnackBarData
import com.dormevel.app.common.designsystem.components.TextWithTrailingIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.common.screens.apierror.ApiErrorSheetContent
import com.dormevel.app.data.benefits.model.LimitedOfferText
import com.dormevel.app.screens.benefits.BenefitsAnalytics
import com.dormevel.app.screens.benefits.saveorunsave.MembershipFlowBottomSheet
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent.ShowJoinNowBottomSheet
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent.ShowMemberCardBottomSheet
import com.dormevel.app.screens.benefitsdetails.BenefitDetailsUiEvent.ShowRenewBottomSheet
import com.dormevel.app.screens.benefitsdetails.components.BenefitsDetailsOfferRow
import com.dormevel.app.screens.benefitsdetails.components.HowToRedeemSection
import com.dormevel.app.screens.benefitsdetails.components.HtmlContentSection
import com.dormevel.app.screens.benefitsdetails.components.InterstitialText
import com.dormevel.app.screens.benefitsdetails.components.MapRowSection
import com.dormevel.app.screens.benefitsdetails.components.OfferSection
import com.dormevel.app.screens.benefitsdetails.components.OpenInMapsText
import com.dormevel.app.screens.benefitsdetails.components.ShowMyCardButton
import com.dormevel.app.screens.benefitsdetails.components.TextWithSwitchButton
import com.dormevel.app.screens.join.paymentinformation.PurchaseType
import com.dormevel.app.screens.map.MapState
import com.dormevel.app.screens.map.openInMaps
import com.dormevel.app.screens.myaccount.MembershipStatusType
import com.dormevel.app.screens.evlafen.resetpassword.ResetPasswordContentType
import com.dormevel.app.screens.permission.LocationPermissionHelper
import com.dormevel.app.screens.permission.LocationPermissionViewModel
import com.dormevel.app.screens.savedforlater.SnackBarHandler
import com.google.android.gms.maps.model.LatLng

/**
 * Draws the body of the details page and runs the location permission flow behind the remind-me
 * switch. The view models default to Hilt instances, while uiState and uiEvent come from the
 * caller, so the saved and membership state shown here is whatever BenefitsDetailsContent passes
 * down.
 */
@Composable
fun BenefitsDetailsRedeemSection(
    model: BenefitsDetailsViewModel = hiltViewModel(),
    permissionModel: LocationPermissionViewModel = hiltViewModel(),
    uiState: BenefitsDetailsUiState,
    uiEvent: (BenefitDetailsUiEvent) -> Unit,
    onShowMyCardBtnClicked: () -> Unit,
    navigateToWebViewScreen: (url: String, title: String, showIcon: Boolean) -> Unit,
    navigateToMapScreen: (mapsStateJson: String) -> Unit,
 ) {
    // Holds the target saved state computed on the last save toggle. Each toggle overwrites it
    // with the inverse of the current saved flag, and that value is passed to both view-model
    // calls.
    var isLocationDialogVisible by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val locationHelper = LocationPermissionHelper(context)
    // Built from the state's coordinates and shared by the map row, the open-in-maps link and the
    // serialized MapState, so all three use the same point.
    val latLng = LatLng(uiState.latitude, uiState.longitude)
    // Controls the background-location dialog. It is raised after fine location is granted, when
    // remind-me is switched on without background access, and on a repeated permanent background
    // denial.
    var isBackgroundLocationDialogVisible by remember { mutableStateOf(false) }
    // Controls the settings dialog below. Its confirm, dismiss and outside-tap paths all reset it
    // to false, so it never stays raised after the user answers.
    var locationDialogRationale by remember { mutableStateOf(false) }
    // These four flags are read once per composition into locals. The launcher callbacks use these
    // snapshot values, while the background dialog's confirm reads the flow's value directly.
    val permanentLocationPermissionDenied =
        permissionModel.isPermanentLocationPermissionDenied.collectAsState().value
    val oneTimePermissionDenied =
        permissionModel.isOneTimeLocationPermissionDenied.collectAsState().value
    val backgroundOneTimePermissionDenied =
        permissionModel.isBackgroundLocationPermissionOneTimeDenied.collectAsState().value
    val permanentBackgroundLocationPermissionDenied =
        permissionModel.isPermanentBackgroundLocationPermissionDenied.collectAsState().value

    // Keyed on Unit, so initialize runs once each time this section enters composition. It
    // supplies the stored denial flags before any switch is tapped.
    LaunchedEffect(Unit) {
        permissionModel.initialize(context)
    }

    val positiveBtnText = stringResource(id = R.string.turn_on_settings)
    val negativeBtnText = stringResource(id = R.string.keep_off)
    // Shown only while locationDialogRationale is true. Confirming opens the app's system settings
    // page, because after a permanent denial the permission can no longer be requested from inside
    // the app.
    AarpAlertDialog(
        title = {
            Text(text = stringResource(id = R.string.location_permission_required))
        },
        text = {
            Text(text = stringResource(id = R.string.location_permission_required_msg))
        },
        onConfirm = {
            locationDialogRationale = false
            context.navigateToAppSettings()
        },
        onDismiss = {
            locationDialogRationale = false
        },
        confirmText = positiveBtnText,
        dismissText = negativeBtnText,
        onDismissRequest = {
            locationDialogRationale = false
        },
        isVisible = locationDialogRationale)

    // Handles the fine-location result in branch order. Example: on a first denial the rationale
    // flag is true, so a one-time denial is recorded. On a second denial the rationale is false
    // and oneTimePermissionDenied is true, so permanent denial is recorded. On a third tap the
    // system denies at once and permanentLocationPermissionDenied is already true, so the settings
    // dialog opens. A denial that matches no branch changes nothing.
    val locationPermissionLauncher =
        rememberLauncherForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions(),
            onResult = { permissions ->
                val permissionGranted =
                    permissions.getOrDefault(Manifest.permission.ACCESS_FINE_LOCATION, false)
                val permissionDenied = ActivityCompat.shouldShowRequestPermissionRationale(
                    (context as Activity),
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                when {
                    permissionGranted -> {
                        // Foreground access is in place, so the background dialog is shown next to
                        // ask for background location as a separate second step.
                        isBackgroundLocationDialogVisible = true
                    }

                    permissionDenied -> {
                        permissionModel.saveOneTimeLocationPermissionDeniedStatus(true)
                    }

                    // Reached only when the rationale is false, which means the system will not
                    // show its prompt again. The extra rationale call repeats the check from the
                    // earlier branch.
                    oneTimePermissionDenied && !permissionGranted && !ActivityCompat.shouldShowRequestPermissionRationale(
                        (context as Activity),
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) -> {
                        when {
                            permanentLocationPermissionDenied -> {
                                locationDialogRationale = true
                            }

                            else -> {
                                permissionModel.savePermanentLocationPermissionDenied(true)
                            }

                        }
                    }
                }
            })
    // Handles the background-location result. The granted flag is not consulted; the branches
    // depend on the rationale and on LocationPermissionHelper. After a grant the rationale is
    // false and background is enabled, so no branch runs.
    val backgroundLocationLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.RequestPermission(),
        onResult = { isGranted ->
            val permissionDenied = ActivityCompat.shouldShowRequestPermissionRationale(
                (context as Activity),
                Manifest.permission.ACCESS_BACKGROUND_LOCATION
            )
            when {
                permissionDenied -> {
                    permissionModel.saveBackgroundLocationPermissionOneTimeDenied(true)
                }

                // Matches a repeat denial: a one-time denial is already recorded, background
                // access is still off, and the system no longer offers a rationale.
                backgroundOneTimePermissionDenied && !locationHelper.isBackgroundLocationEnabled() && !ActivityCompat.shouldShowRequestPermissionRationale(
                    context,
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                ) -> {
                    when {
                        permanentBackgroundLocationPermissionDenied -> {
                            // A second permanent denial reopens the background dialog. The confirm
                            // handler of that dialog then sees the permanent flag and routes to
                            // app settings.
                            isBackgroundLocationDialogVisible = true
                        }

                        else -> {
                            permissionModel.savePermanentBackgroundLocationPermissionDenied(true)
                        }

                    }
                }
            }
        })

    // Confirming always hides the dialog first. With permanent denial recorded and background
    // still off, it opens settings when no rationale is offered and asks again when one is.
    // Otherwise it launches the request directly. Dismissing only hides the dialog.
    locationHelper.BackgroundLocationPermissionAlertDialog(
        onConfirmBtnClick = {
            isBackgroundLocationDialogVisible = false
            if (permissionModel.isPermanentBackgroundLocationPermissionDenied.value && !locationHelper.isBackgroundLocationEnabled()) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(
                        (context as Activity),
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                ) {
                    context.navigateToAppSettings()
                } else {
                    backgroundLocationLauncher.launch(
                        Manifest.permission.ACCESS_BACKGROUND_LOCATION
                    )
                }
            } else {
                backgroundLocationLauncher.launch(
                    Manifest.permission.ACCESS_BACKGROUND_LOCATION
                )
            }
        },
        onDismissButtonClick = { isBackgroundLocationDialogVisible = false },
        isBackgroundLocationDialogVisible
    )

    // The outer column fills the page. The inner column adds spacing24 padding and the same
    // spacing between each section.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(AarpTheme.spacing.spacing24),
            verticalArrangement = Arrangement.spacedBy(AarpTheme.spacing.spacing24),
            horizontalAlignment = Alignment.Start
        ) {
            // A null distance is passed as an empty string, so the row always receives text.
            BenefitsDetailsOfferRow(
                categoryName = uiState.categoryName,
                sourceName = uiState.sourceName,
                locationMiles = uiState.distanceOfNearLocation ?: "",
                imageUrl = uiState.imageUrl,
                showAdvertisement = uiState.isAdvertisement,
            )

            // The sealed limited-offer value is turned into display text by getLimitedOfferText.
            // The None case yields an empty string.
            OfferSection(
                limitedTimeText = getLimitedOfferText(uiState.limitedOfferText),
                title = uiState.offerTitle,
                description = uiState.offerDescription
            )

            HowToRedeemSection(
                howToRedeemDescription = uiState.howToRedeemDescription,
                merchantPhoneLabel = uiState.merchantPhoneLabel,
                merchantPhone = uiState.merchantPhone
            ) {
                // This trailing lambda runs when the merchant phone is used, and it only logs
                // analytics.
                BenefitsAnalytics.phoneContactNumber(uiState.benefitsDetailsAnalyticsParams)
            }
            if (uiState.isInPerson) {
                // The card button appears only for in-person offers. Its click handler comes from
                // BenefitsDetailsContent and is membership-gated there.
                ShowMyCardButton(onShowMyCardBtnClicked)
            }
            // The switch's new checked value is not used. The target state is always the inverse
            // of uiState.isBenefitSaved. Analytics are logged for every tap, and the toggle itself
            // runs only for active members.
            TextWithSwitchButton(
                titleTestTag = BenefitsDetailsTestTag.Text.NOT_READY_TO_REDEEM_TITLE,
                switchButtonTestTag = BenefitsDetailsTestTag.Text.NOT_READY_TO_REDEEM_DESC,
                title = stringResource(id = R.string.not_ready_to_redeem),
                switchTitle = stringResource(id = R.string.save_and_redeem_later),
                checked = uiState.isBenefitSaved
            ) {
                BenefitsAnalytics.saveAndRedeemLater(uiState.benefitsDetailsAnalyticsParams)
                // orEmpty turns a missing membership status into an empty string, which matches no
                // status, so the tap then does nothing beyond analytics.
                performActionOnlyForMemberUser(uiEvent = uiEvent, uiState.membershipCardUi?.membershipStatus.orEmpty()) {
                    isLocationDialogVisible = !uiState.isBenefitSaved.orFalse()
                    model.saveOrUnSaveBenefit(isLocationDialogVisible)
                    model.incrementSavedBenefitsAndStartReview(isLocationDialogVisible)
                }
            }

            // Remind-me only applies to saved benefits, so unsaving the benefit removes this row.
            if (uiState.showRemindMeNearby && uiState.isBenefitSaved) {
                TextWithSwitchButton(
                    titleTestTag = BenefitsDetailsTestTag.Text.REMIND_ME_NEARY_TITLE,
                    switchButtonTestTag = BenefitsDetailsTestTag.Text.REMIND_ME_NEARY_DESC,
                    title = stringResource(id = R.string.remind_me_when_i_m_nearby),
                    switchTitle = uiState.sourceName,
                    checked = uiState.isBenefitRemind
                ) {
                    // Steps for each tap: request permissions if the app lacks them, show the
                    // settings dialog if fine location is missing, show the background dialog if
                    // background access is off, and otherwise apply the switch. Only the last path
                    // changes the geofence or the reminder state.
                    if (!locationHelper.checkAppLocationPermissionsEnabled()) {
                        AdobeAnalyticsUtils.identityAnalytics("NOW: Allow_Location_Approve")
                        // A fresh helper instance provides the permission list. Its result is
                        // handled by the fine-location launcher above.
                        locationPermissionLauncher.launch(
                            LocationPermissionHelper(context).locationPermissionList
                        )
                    } else {
                        if (ContextCompat.checkSelfPermission(
                                context,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                            ) == PackageManager.PERMISSION_GRANTED
                        ) {
                            if (locationHelper.isBackgroundLocationEnabled()) {
                                // it is the switch's new value. On registers the benefit's
                                // geofence and off removes it, and both are done before the
                                // reminder status is stored.
                                if (it) {
                                    model.registerGeoFence()
                                } else {
                                    model.deregisterGeoFence()
                                }
                                model.updateBenefitsReminderStatus(it)
                                BenefitsAnalytics.remindMeWhenNearBy(
                                    isEnabled = it,
                                    params = uiState.benefitsDetailsAnalyticsParams
                                )
                            } else {
                                isBackgroundLocationDialogVisible = true
                            }
                        } else {
                            // Reached when the app's permissions are reported as enabled but fine
                            // location itself is not granted. The user is then sent toward
                            // settings rather than asked again.
                            locationDialogRationale = true
                        }
                    }
                }
            }
            // The map row appears only when showMap is set. The phone link dials through
            // actionDial and logs the same phone analytics as the redeem section. Open-in-maps
            // hands the name and coordinates to openInMaps, and tapping the row opens the in-app
            // map screen.
            if (uiState.showMap) {
                MapRowSection(
                    location = latLng,
                    locationName = uiState.locationName,
                    address = uiState.locationAddress,
                    actionRow = {
                        TextWithTrailingIcon(
                            text = uiState.locationPhoneNumber,
                            textColor = AarpTheme.color.linksAccessibleBlueOnDark,
                            iconColor = AarpTheme.color.linksAccessibleBlueOnDark,
                            testTag = BenefitsDetailsTestTag.Text.MAPS_PHONE_NUMBER,
                        ) {
                            BenefitsAnalytics.phoneContactNumber(uiState.benefitsDetailsAnalyticsParams)
                            context.actionDial(uiState.locationPhoneNumber)
                        }
                        OpenInMapsText(
                            textColor = AarpTheme.color.linksAccessibleBlueOnDark,
                            iconColor = AarpTheme.color.linksAccessibleBlueOnDark,
                        ) {
                            openInMaps(uiState.locationName, latLng, context)
                        }
                    },
                    isClickable = true,
                    onClick = {
                        openMapWithState(latLng, uiState,navigateToMapScreen)
                    },
                )
            }

            //Additional Restriction Section
            if (uiState.restrictions.isNotEmpty()) {
                // The restrictions string is rendered as HTML content. Tapped links go through
                // openUrlOrBrowser, which chooses between the in-app web view and the external
                // browser.
                HtmlContentSection(
                    title = {
                        Text(text = stringResource(id = R.string.additional_restriction))
                    },
                    description = uiState.restrictions,
                ) { linkUrl ->
                    openUrlOrBrowser(navigateToWebViewScreen, context, linkUrl)
                }
            }
        }
    }
}

/**
 * Entry composable for the route. It connects BenefitsDetailsViewModel state, analytics and
 * snackbars to BenefitsDetailsContent, and passes each navigation callback through unchanged.
 */
@Composable
fun BenefitsDetailsScreen(
    model: BenefitsDetailsViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    navigateToWebViewScreen: (url: String, title: String, showIcon: Boolean) -> Unit,
    navigateToMembershipTermsScreen: (PurchaseType) -> Unit,
    navigateToConnectYourMembershipScreen: () -> Unit,
    navigateToMapScreen: (mapsStateJson: String) -> Unit,
    onShowSnackBar: (data: SnackBarData) -> Unit,
    onDismissSnackBar: () -> Unit,
    navigateToGeofenceTesting: () -> Unit,
    navigateToPasswordLessLoginScreen: (email: String, source: String) -> Unit,
    navigateToResetPasswordScreen: (contentType: ResetPasswordContentType) -> Unit,
) {
    val uiState by model.uiState.collectAsState()
    val context = LocalContext.current
    // Logs the page view and lets the view model record its landing event when the page appears.
    OnPageAppearAnalytics(
        track = {
            BenefitsAnalytics.benefitsDetailPage()
            model.logBenefitDetailLandingEvent()
        }
    )
    // Keyed on whether the params are non-null, not on the params themselves. Example: the key is
    // false on first load, so nothing is logged; when data arrives it flips to true and one event
    // is sent. Later changes that keep the params non-null do not resend it.
    LaunchedEffect(uiState.benefitsDetailsAnalyticsParams.isNotNull()) {
        if (uiState.benefitsDetailsAnalyticsParams.isNotNull()) {
            BenefitsAnalytics.benefitsDetailsScreen(uiState.benefitsDetailsAnalyticsParams)
        }
    }
    // Passes the saved and unsaved messages with the view model's event flow, so save toggles from
    // both the top bar and the switch can raise a snackbar.
    SnackBarHandler(
        stringResource(id = R.string.benefit_saved),
        stringResource(id = R.string.benefit_unsaved),
        saveForLaterEventFlow = model.benefitEventFlow,
        onShowSnackBar,
        onDismissSnackBar,
    )
    BenefitsDetailsContent(
        onBackClick = onBackClick,
        onToggleSaved = {
            val isBenefitSaved = !uiState.isBenefitSaved.orFalse()
            model.saveOrUnSaveBenefit(isBenefitSaved)
            model.incrementSavedBenefitsAndStartReview(isBenefitSaved)
        },
        navigateToGeofenceTesting = navigateToGeofenceTesting,
        navigateToWebViewScreen = navigateToWebViewScreen,
        uiState = uiState,
        navigateToMembershipTermsScreen = navigateToMembershipTermsScreen,
        navigateToConnectYourMembershipScreen = navigateToConnectYourMembershipScreen,
        navigateToMapScreen = navigateToMapScreen,
        navigateToPasswordLessLoginScreen = navigateToPasswordLessLoginScreen,
        navigateToResetPasswordScreen = navigateToResetPasswordScreen
    ) {
        model.initBenefitDetail() // Call API when Retry click
    }
}

/**
 * Stateless layout for the page, apart from three remembered sheet flags. Every member-only action
 * raises a sheet through handleUiEvent, and each sheet clears its own flag on dismiss.
 */
@Composable
fun BenefitsDetailsContent(
    onBackClick: () -> Unit,
    onToggleSaved: () -> Unit,
    navigateToGeofenceTesting: () -> Unit,
    navigateToWebViewScreen: (url: String, title: String, showIcon: Boolean) -> Unit,
    uiState: BenefitsDetailsUiState,
    navigateToMembershipTermsScreen: (PurchaseType) -> Unit,
    navigateToConnectYourMembershipScreen: () -> Unit,
    navigateToMapScreen: (mapsStateJson: String) -> Unit,
    navigateToPasswordLessLoginScreen: (email: String, source: String) -> Unit,
    navigateToResetPasswordScreen: (contentType: ResetPasswordContentType) -> Unit,
    onRetry: () -> Unit,
) {
    val context = LocalContext.current
    val isShowJoinNowSheet = remember { mutableStateOf(false) }
    val isShowRenewSheet = remember { mutableStateOf(false) }
    val isShowMembershipCardSheet = remember { mutableStateOf(false) }
    // The local function maps each event to one sheet flag. It is passed by reference to the top
    // bar, the redeem section and every membership gate, so all of them open the same sheets.
    fun handleUiEvent(uiEvent: BenefitDetailsUiEvent) {
        when (uiEvent) {
            is ShowMemberCardBottomSheet -> isShowMembershipCardSheet.value = true
            is ShowJoinNowBottomSheet -> isShowJoinNowSheet.value = true
            is ShowRenewBottomSheet -> isShowRenewSheet.value = true
        }
    }
    Box(contentAlignment = Alignment.TopStart) {
        Scaffold(modifier = Modifier.semantics { testTagsAsResourceId = true },
            topBar = {
                AarpTopBar(onBackClick = onBackClick,
                    actions = {
                        TopBarActionsContent(uiState, context, onToggleSaved, onUiEvent = ::handleUiEvent)
                    },
                    containerColor = AarpTheme.color.primaryWhite,
                    backIconColor = AarpTheme.color.primaryDeepInk)
            }) {
            when {
                // The error state replaces all content with a retry sheet. The top bar stays, and
                // Retry calls onRetry.
                uiState.showSomethingWentWrong -> {
                    ApiErrorSheetContent(fullScreen = true) { onRetry() }
                }

                else -> {
                    // The outer column takes the Scaffold insets. The inner column scrolls and
                    // takes weight 1f, which keeps the call-to-action button pinned below the
                    // scrolling content.
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .padding(it)
                            .background(AarpTheme.color.primaryWhite),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxSize()
                                .verticalScroll(rememberScrollState())
                                .weight(1f),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                        ) {
                            // Only the state, the event handler and callbacks are passed here, so
                            // the redeem section gets its view models from Hilt.
                            BenefitsDetailsRedeemSection(
                                uiState = uiState,
                                uiEvent = ::handleUiEvent,
                                onShowMyCardBtnClicked = {
                                        BenefitsAnalytics.showCardMyAarpCard(uiState.benefitsDetailsAnalyticsParams)
                                        performActionOnlyForMemberUser(
                                            uiEvent = ::handleUiEvent,
                                            uiState.membershipCardUi?.membershipStatus.orEmpty()
                                        ) {
                                            handleUiEvent(ShowMemberCardBottomSheet)
                                        }
                                },
                                navigateToMapScreen = navigateToMapScreen,
                                navigateToWebViewScreen = navigateToWebViewScreen,
                            )
                        }
                        // The external-link icon shows only for links outside the domain that Url
                        // checks. The same isAarpDomainUrl flag then chooses between the in-app
                        // web view, with an empty title, and the external browser. Analytics are
                        // logged before the membership gate.
                        BottomStickyPrimaryButton(
                            text = uiState.ctaText,
                            endIcon = if (uiState.isAarpDomainUrl) null else R.drawable.ic_external_link,
                        ) {
                            BenefitsAnalytics.learnMoreBtnClick(uiState.benefitsDetailsAnalyticsParams)
                            performActionOnlyForMemberUser(
                                uiEvent = ::handleUiEvent,
                                membershipStatusType = uiState.membershipCardUi?.membershipStatus.orEmpty()
                            ) {
                                if (uiState.isAarpDomainUrl) {
                                    navigateToWebViewScreen(uiState.ctaUrl, "", true)
                                } else {
                                    context.openExternalBrowser(uiState.ctaUrl)
                                }
                            }
                        }
                        // The safe call makes a null description compare as false, so the text is
                        // skipped for both null and empty values.
                        if (uiState.interstitialDescription?.isNotNullOrEmpty() == true) {
                            InterstitialText(text = uiState.interstitialDescription)
                        }
                        val showMembershipCardSheet = isShowMembershipCardSheet.value
                        // MembershipCardSheetContent receives the MutableState itself, not its
                        // value. Its result is invoked right away inside the sheet body.
                        AarpBottomSheet(
                            visible = showMembershipCardSheet,
                            onDismiss = { isShowMembershipCardSheet.value = false },
                        ) {
                            MembershipCardSheetContent(
                                uiState,
                                navigateToWebViewScreen,
                                navigateToPasswordLessLoginScreen,
                                navigateToResetPasswordScreen,
                                isShowMembershipCardSheet
                            )()
                        }

                        // Join Now or Renew bottom sheet
                        val isShowJoinNowSheetVisible = isShowJoinNowSheet.value
                        val isShowRenewSheetVisible = isShowRenewSheet.value

                        // Join and renew are separate flags, so each sheet opens independently.
                        // Join leads to the terms screen with PurchaseType.JOIN, already-a-member
                        // to the connect screen, and renew to the terms screen with
                        // PurchaseType.RENEW. Only the dismiss callbacks clear the flags.
                        MembershipFlowBottomSheet(
                            pageName = "NOW: Benefits_Details_Offer",
                            showJoinNow = isShowJoinNowSheetVisible,
                            onJoinNowDismissRequest = {
                                isShowJoinNowSheet.value = false
                            },
                            onJoinNowBtnClick = {
                                navigateToMembershipTermsScreen(PurchaseType.JOIN)
                            },
                            onAlreadyMemberBtnClick = {
                                navigateToConnectYourMembershipScreen()
                            },
                            showRenew = isShowRenewSheetVisible,
                            onRenewDismissRequest = {
                                isShowRenewSheet.value = false
                            },
                            onRenewBtnClick = {
                                navigateToMembershipTermsScreen(PurchaseType.RENEW)
                            }
                        )
                    }

                    // Drawn after the content column inside the same branch, so the
                    // semi-transparent loader covers the page body but not the top bar.
                    if (uiState.showIntermediateLoader) AarpFullScreenProgressBar(backgroundColor = SemiTransparentGray)
                }
            }
        }
        // Placed in the Box after the Scaffold, so this loader is drawn over everything, the top
        // bar included.
        if (uiState.showFullScreenLoader) AarpFullScreenProgressBar()
    }
}

/**
 * Must be composable because it reads string resources. Example: LimitedTimeWithDays with days = 3
 * selects the plural form for 3 and formats 3 into it, while days = 1 selects the singular form.
 */
@Composable
fun getLimitedOfferText(limitedOfferText: LimitedOfferText): String {
    return when (limitedOfferText) {
        is LimitedOfferText.LimitedTime -> {
            stringResource(id = R.string.limited_time)
        }

        is LimitedOfferText.LimitedTimeWithDays -> {
            pluralStringResource(
                id = R.plurals.limited_time_days,
                count = limitedOfferText.days,
                formatArgs = arrayOf(limitedOfferText.days)
            )
        }

        is LimitedOfferText.None -> ""
    }
}

/**
 * Returns the advertisement label only when the flag is exactly true. Both false and null give an
 * empty string.
 */
@Composable
fun getAdvertisementText(isAdvertisement: Boolean?): String {
    return if (isAdvertisement == true) {
        stringResource(id = R.string.advertisement)
    } else {
        ""
    }
}

/**
 * Compares the status string with the MembershipStatusType values. NON_MEMBER emits the join
 * event, CANCELLED_MEMBER or EXPIRED_MEMBER emit the renew event, and only ACTIVE_MEMBER runs the
 * action. Any other value, including the empty default, does nothing.
 */
fun performActionOnlyForMemberUser(
    uiEvent: (BenefitDetailsUiEvent) -> Unit,
    membershipStatusType: String = "",
    onMemberUserAction: () -> Unit,
) {
    when (membershipStatusType) {
        MembershipStatusType.NON_MEMBER.value -> uiEvent(ShowJoinNowBottomSheet)
        MembershipStatusType.CANCELLED_MEMBER.value,
        MembershipStatusType.EXPIRED_MEMBER.value -> uiEvent(ShowRenewBottomSheet)
        MembershipStatusType.ACTIVE_MEMBER.value -> onMemberUserAction()
    }
}

// Serializes the location into a MapState JSON and opens the map screen with it
private fun openMapWithState(
    latLng: LatLng,
    uiState: BenefitsDetailsUiState,
    navigateToMapScreen: (mapsStateJson: String) -> Unit,
) {
    // showVisitWebsite is always false for this screen. The coordinates come from latLng rather
    // than being reread from uiState.
    val mapState = MapState(
        latitude = latLng.latitude,
        longitude = latLng.longitude,
        locationName = uiState.locationName,
        address = uiState.locationAddress,
        showVisitWebsite = false,
        screenTitle = uiState.sourceName,
        phoneNumber = uiState.locationPhoneNumber,
    )
    // Serialized with the shared Gson instance because the map route takes its state as a single
    // JSON string.
    val mapsStateJson: String = GsonUtils.gsonInstance.toJson(mapState)
    navigateToMapScreen(mapsStateJson)
}

// AARP links open in the in-app web view, all others in the external browser
private fun openUrlOrBrowser(
    navigateToWebViewScreen: (url: String, title: String, showIcon: Boolean) -> Unit,
    context: Context,
    url: String,
) {
    // Same rule as the call-to-action button: matching links open in the web view with an empty
    // title and the icon shown, and all other links open in the external browser.
    if (Url.hasAarpDomain(url)) {
        navigateToWebViewScreen(url, "", true)
    } else {
        context.openExternalBrowser(url)
    }
}
