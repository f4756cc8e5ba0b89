/*
 * Shows one location on a Google map with a marker, plus a bottom tile that offers either a
 * website link or a phone number, and an open-in-maps link. MapScreen reads the view model's UI
 * state and builds the camera, the accessibility labels, the marker and the tile from it.
 * ActionRow chooses which single action the tile shows, and navigateToVisitWebsite decides where a
 * website link opens. Back navigation and the in-app web view are handled by callbacks from the
 * caller, while dialing, the external browser and the maps hand-off go through the Android
 * context.
 */
package com.dormevel.app.screens.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.actionDial
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.common.core.extensions.openExternalBrowser
import com.dormevel.app.common.core.network.constants.Url
import com.dormevel.app.common.designsystem.components.AarpTopBar
import com.dormevel.app.common.designsystem.components.TextWithTrailingIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.benefits.nearby.components.createCustomMarkerIcon
import com.dormevel.app.screens.benefitsdetails.components.OpenInMapsText
import com.dormevel.app.screens.benefitsdetails.components.RowTile
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState

@Composable
fun MapScreen(
    model: MapViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    navigateToWebViewScreen: (url: String, origin: String, ismFid: Boolean) -> Unit
) {
    // Each new state emitted by the view model recomposes the screen, so every value derived below
    // follows the latest state.
    val uiState = model.uiState.collectAsState().value
    val context = LocalContext.current
    // The initializer runs only when the camera state is first created, so the camera centres on
    // the first latLong at zoom 15. A later change to latLong moves the marker but not the camera.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(uiState.latLong, 15f)
    }
    // Remembered so the same settings object is passed on every recomposition. Zoom buttons are
    // hidden, but gestures still work.
    val uiSettings by remember {
        mutableStateOf(MapUiSettings(zoomControlsEnabled = false))
    }
    val properties by remember {
        mutableStateOf(
            MapProperties(
                mapType = MapType.NORMAL
            )
        )
    }

    Scaffold(
        topBar = {
            AarpTopBar(
                title = uiState.screenTitle,
                onBackClick = onBackClick,
                containerColor = AarpTheme.color.primaryWhite,
                titleContentColor = AarpTheme.color.primaryDeepInk,
                backIconColor = AarpTheme.color.primaryDeepInk,
            )
        }
    ) {
        Box(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
        ) {
            // When locationName is empty, the map's description falls back to the raw latitude and
            // longitude, so screen readers still announce something meaningful.
            val showingLocationContentDescription = if (uiState.locationName.isNotEmpty()) {
                stringResource(R.string.cd_map_showing_location, uiState.locationName)
            } else {
                stringResource(
                    R.string.cd_map_showing_lat_lag,
                    uiState.latLong.latitude,
                    uiState.latLong.longitude
                )
            }

            // The marker label uses the same fallback, so the marker is announced by name or by
            // coordinates.
            val locationMarkerLabel = if (uiState.locationName.isNotEmpty()) {
                stringResource(R.string.cd_location_marker, uiState.locationName)
            } else {
                stringResource(
                    R.string.cd_location_marker_lat_lag,
                    uiState.latLong.latitude,
                    uiState.latLong.longitude
                )
            }

            GoogleMap(
                cameraPositionState = cameraPositionState,
                properties = properties,
                uiSettings = uiSettings,
                contentDescription = showingLocationContentDescription
            ) {
                // The icon is built from the drawable each time this map content recomposes.
                val icon = createCustomMarkerIcon(
                    context,
                    R.drawable.ic_location_on
                )
                // A new MarkerState is created from uiState.latLong on each pass, so the marker
                // always sits at the current coordinates.
                Marker(
                    state = MarkerState(position = uiState.latLong),
                    contentDescription = locationMarkerLabel,
                    icon = icon
                )
            }

            // Box stacks its children, so this tile is drawn over the bottom centre of the map
            // rather than below it.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = AarpTheme.spacing.spacing8)
                    .padding(bottom = AarpTheme.spacing.spacing32)
            ) {
                // Each action lambda reads uiState when it is clicked, so it uses the values from
                // the latest recomposition.
                RowTile(
                    locationName = uiState.locationName,
                    address = uiState.address,
                    actionRow = {
                        ActionRow(
                            uiState = uiState,
                            navigateToWebViewScreen = navigateToWebViewScreen,
                            openInExternalBrowser = {
                                context.openExternalBrowser(uiState.visitWebsiteUrl)
                            },
                            onCall = {
                                context.actionDial(uiState.phoneNumber)
                            },
                            onOpenInMaps = {
                                openInMaps(
                                    locationName = uiState.locationName,
                                    latLong = uiState.latLong,
                                    context = context,
                                )
                            }
                        )
                    }
                )
                Spacer(modifier = Modifier.height(AarpTheme.spacing.spacing8))
            }
        }
    }
}

@Composable
private fun ActionRow(
    uiState: MapUiState,
    navigateToWebViewScreen: (String, String, Boolean) -> Unit,
    openInExternalBrowser: () -> Unit,
    onCall: () -> Unit,
    onOpenInMaps: () -> Unit
) {
    // Each of these vals is assigned exactly once in both branches below, which Kotlin checks
    // before they are used.
    val action: () -> Unit
    val text: String
    val icon: Int?
    val textColor = AarpTheme.color.linksAccessibleBlueOnDark

    // When showVisitWebsite is true, the website action replaces the phone action. Otherwise the
    // phone number itself is the link text, shown with no icon.
    if (uiState.showVisitWebsite) {
        text = stringResource(R.string.visit_website)
        action = {
            navigateToVisitWebsite(
                visitWebsiteUrl = uiState.visitWebsiteUrl,
                navigateToWebViewScreen = navigateToWebViewScreen,
                openInExternalBrowser = openInExternalBrowser
            )
        }
        icon = R.drawable.ic_external_link
    } else {
        text = uiState.phoneNumber
        action = { onCall() }
        icon = null
    }

    // This check is separate from showVisitWebsite. The empty placeholder is used only when both
    // the phone number and the URL are empty.
    if (uiState.phoneNumber.isNotEmpty() || uiState.visitWebsiteUrl.isNotEmpty()) {
        TextWithTrailingIcon(
            text = text,
            textColor = textColor,
            iconColor = textColor,
            iconRes = icon,
            onClick = action
        )
    } else {
        // The placeholder has blank text and a click that does nothing.
        TextWithTrailingIcon(
            text = "",
            onClick = {}
        )
    }

    // The open-in-maps link is shown in every case, whether or not a website or phone is
    // available.
    OpenInMapsText(
        textColor = textColor,
        iconColor = textColor,
        onOpenInMapsClicked = { onOpenInMaps() }
    )
}

// AARP-domain links open in the in-app web view, other links in the external browser.
private fun navigateToVisitWebsite(
    visitWebsiteUrl: String,
    navigateToWebViewScreen: (url: String, origin: String, ismFid: Boolean) -> Unit,
    openInExternalBrowser: () -> Unit
) {
    // An empty URL does nothing, so clicking the link has no effect.
    if (visitWebsiteUrl.isNotNullOrEmpty()) {
        if (Url.hasAarpDomain(visitWebsiteUrl)) {
            // The web view receives the URL with an empty origin and true as the third argument.
            navigateToWebViewScreen(visitWebsiteUrl, "", true)
        } else {
            // The passed lambda opens uiState.visitWebsiteUrl itself, which is the same value
            // tested here.
            openInExternalBrowser()
        }
    }
}
