/*
 * Shows one location on a Google Map with a marker, and pins a tile near the bottom with the name,
 * address and action links. Every text, coordinate, link and title on the screen comes from the
 * single MapUiState flow exposed by MapViewModel. GeoRegisteredScreen builds the map and the tile,
 * then passes the state and three click handlers to ActionRow. ActionRow picks either the website
 * link or the phone link and adds an open-in-maps link. Clicks leave the app through context
 * helpers that open a browser, the dialer or a maps app.
 */
package com.dormevel.app.data.benefits.geofence.geofencetest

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
import com.dormevel.app.common.core.extensions.openExternalBrowser
import com.dormevel.app.common.designsystem.components.AarpTopBar
import com.dormevel.app.common.designsystem.components.TextWithTrailingIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.benefits.nearby.components.createCustomMarkerIcon
import com.dormevel.app.screens.benefitsdetails.components.OpenInMapsText
import com.dormevel.app.screens.benefitsdetails.components.RowTile
import com.dormevel.app.screens.map.MapUiState
import com.dormevel.app.screens.map.MapViewModel
import com.dormevel.app.screens.map.openInMaps
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState

/**
 * Map screen for a benefit location.
 *
 * Displays a Google Map with a marker at the benefit location, location
 * metadata below the map, and UI controls for navigation.
 *
 * @param onBackClick Handles back navigation from the top bar.
 */
@Composable
fun GeoRegisteredScreen(
    model: MapViewModel = hiltViewModel(),
    onBackClick: () -> Unit,
    navigateToWebViewScreen: (destination: String, title: String, singleTop: Boolean) -> Unit,
) {
    // Collecting the flow as state makes the screen recompose whenever the view model emits a new
    // MapUiState.
    val uiState by model.uiState.collectAsState()
    // The context is captured here so the click lambdas and the marker icon builder can use it
    // outside composable scope.
    val context = LocalContext.current

    //region CAMERA
    val cameraPositionState = rememberCameraPositionState {
        // This initializer runs only when the camera state is first remembered. The camera
        // therefore centres on the first latLong at zoom 15, and a later change in uiState.latLong
        // moves the marker but not the camera.
        position = CameraPosition.fromLatLngZoom(uiState.latLong, 15f)
    }
    //endregion

    //region MAP UI SETTINGS
    val uiSettings by remember { mutableStateOf(MapUiSettings(zoomControlsEnabled = false)) }

    // Both are wrapped in remember, so GoogleMap receives the same settings and properties objects
    // on each recomposition instead of new ones.
    val properties by remember { mutableStateOf(MapProperties(mapType = MapType.NORMAL)) }
    //endregion

    //region SCAFFOLD
    Scaffold(
        //region TOP BAR
        topBar = {
            AarpTopBar(
                title = uiState.screenTitle,
                onBackClick = onBackClick,
                containerColor = AarpTheme.color.primaryWhite,
                titleContentColor = AarpTheme.color.primaryDeepInk,
                backIconColor = AarpTheme.color.primaryDeepInk,
            )
        },
        //endregion
    ) { innerPadding ->

        //region BOX
        Box(
            modifier = Modifier
                .padding(innerPadding)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // This is the accessibility text for the map. With a location name it reads the name,
            // and with an empty name it falls back to the raw latitude and longitude.
            val mapDescription =
                if (uiState.locationName.isNotEmpty())
                    stringResource(R.string.cd_map_showing_location, uiState.locationName)
                else
                    stringResource(
                        R.string.cd_map_showing_lat_lag,
                        uiState.latLong.latitude,
                        uiState.latLong.longitude
                    )
            // The marker title follows the same rule as the map description: the name when
            // present, the coordinates otherwise.
            val markerTitle =
                if (uiState.locationName.isNotEmpty())
                    stringResource(R.string.cd_location_marker, uiState.locationName)
                else
                    stringResource(
                        R.string.cd_location_marker_lat_lag,
                        uiState.latLong.latitude,
                        uiState.latLong.longitude
                    )

            //region MAP
            GoogleMap(
                cameraPositionState = cameraPositionState,
                contentDescription = mapDescription,
                uiSettings = uiSettings,
                properties = properties,
            ) {

                //region MARKER
                Marker(
                    state = MarkerState(
                        position = uiState.latLong
                    ),
                    title = markerTitle,
                    icon = createCustomMarkerIcon(context, R.drawable.ic_location_on)
                )
                //endregion
            }
            //endregion

            //region SHOW TILE
            Box(
                modifier = Modifier
                    .align(alignment = Alignment.BottomCenter)
                    .padding(horizontal = AarpTheme.spacing.spacing8)
                    .padding(bottom = AarpTheme.spacing.spacing32),
                contentAlignment = Alignment.TopStart
            ) {
                // The tile overlays the lower part of the map because the outer Box stacks its
                // children. The action links go in the tile's content slot.
                RowTile(
                    uiState.locationName,
                    uiState.address
                ) {

                    //region ACTION ROW
                    ActionRow(
                        state = uiState,
                        navigateToWebViewScreen = navigateToWebViewScreen,
                        onWebsiteClick = {
                            context.openExternalBrowser(uiState.visitWebsiteUrl)
                        },
                        onPhoneClick = {
                            context.actionDial(uiState.phoneNumber)
                        },
                        onMapClick = {
                            openInMaps(uiState.locationName, uiState.latLong, context)
                        },
                    )
                    //endregion
                }
                // This spacer comes after the tile inside the bottom-aligned box, adding a gap
                // below it on top of the bottom padding.
                Spacer(
                    modifier = Modifier.height(AarpTheme.spacing.spacing8)
                )
            }
            //endregion
        }
        //endregion
    }
    //endregion
}

/**
 * Links under the location tile: either the website label or the phone number,
 * followed by the "open in maps" link.
 */
@Composable
fun ActionRow(
    state: MapUiState,
    navigateToWebViewScreen: (destination: String, title: String, singleTop: Boolean) -> Unit,
    onWebsiteClick: () -> Unit,
    onPhoneClick: () -> Unit,
    onMapClick: () -> Unit,
) {
    // Both branches give the same link colour. Only the trailing icon differs: an external-link
    // icon when the website is shown, and none for the phone number.
    val (linkColor, trailingIcon) = if (state.showVisitWebsite) {
        AarpTheme.color.linksAccessibleBlueOnDark to R.drawable.ic_external_link
    } else {
        AarpTheme.color.linksAccessibleBlueOnDark to null
    }

    // The website label opens the website; the phone number dials
    val (linkText, onLinkClick) = if (state.showVisitWebsite) {
        // If showVisitWebsite is true, the link shows the visit_website label and its click calls
        // onWebsiteClick, which opens visitWebsiteUrl in the browser. If it is false, the link
        // shows the phone number text and its click dials that number.
        stringResource(R.string.visit_website) to { onWebsiteClick() }
    } else {
        state.phoneNumber to { onPhoneClick() }
    }

    // The link appears only when a phone number or website URL is non-empty. If both are empty, an
    // empty-text placeholder with a no-op click is drawn instead.
    if (state.phoneNumber.isNotEmpty() || state.visitWebsiteUrl.isNotEmpty()) {
        TextWithTrailingIcon(
            text = linkText,
            textColor = linkColor,
            iconColor = linkColor,
            iconRes = trailingIcon,
            onClick = onLinkClick,
        )
    } else {
        TextWithTrailingIcon(
            text = "",
            onClick = {},
        )
    }

    // The open-in-maps link is drawn in every case in the same link colour. Its click calls
    // onMapClick, which passes the location name and coordinates to openInMaps.
    OpenInMapsText(
        textColor = linkColor,
        iconColor = linkColor,
        onOpenInMapsClicked = { onMapClick() },
    )
}
