/*
 * Draws a square map of one location with a dark, translucent info tile pinned to its bottom edge,
 * and offers a separate "open in maps" link composable. MapRowSection layers three children in one
 * Box. The first is GoogleDetailMap, then an optional full-size tap overlay, then RowTile. Each
 * later child is drawn above the earlier ones. The caller's actionRow slot is passed through
 * unchanged and rendered in RowTile's bottom row.
 */
package com.dormevel.app.screens.benefitsdetails.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.LocationOn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.dormevel.app.R
import com.dormevel.app.common.core.testtag.TestTagUtils
import com.dormevel.app.common.designsystem.components.TextWithTrailingIcon
import com.dormevel.app.common.designsystem.theme.AarpTheme
import com.dormevel.app.screens.benefitsdetails.BenefitsDetailsTestTag
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapType
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerComposable
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState

@Composable
fun MapRowSection(
    modifier: Modifier = Modifier,
    location: LatLng,
    locationName: String,
    address: String,
    actionRow: @Composable () -> Unit,
    isClickable: Boolean = false,
    onClick: () -> Unit = {}
) {

    // The accessibility text prefers the place name. When the name is empty, the coordinates are
    // formatted into a different resource instead, so a blank name at 38.9, -77.0 yields a
    // description built from those two numbers.
    val cdShowingLocation = if (locationName.isNotEmpty()) {
        stringResource(R.string.cd_map_showing_location, locationName)
    } else {
        stringResource(R.string.cd_map_showing_lat_lag, location.latitude, location.longitude)
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The aspect ratio of 1 makes the map as tall as the width the caller's modifier allows.
        // The overlay below uses the same ratio, so it covers exactly the map's area.
        Box(
            modifier = Modifier.aspectRatio(1.0f)
        ) {
            GoogleDetailMap(location = location)
        }

        // Clickable overlay above the map that carries its content description
        if (isClickable) {
            // The overlay is composed only when isClickable is true. Because it is drawn after the
            // map, it sits on top and takes taps on the map area, handing them to onClick. It also
            // gives that area its spoken description. When isClickable is false, neither the tap
            // handler nor this description is added.
            Box(
                modifier = Modifier
                    .aspectRatio(1.0f)
                    .semantics(mergeDescendants = false) {
                        contentDescription = cdShowingLocation
                    }
                    .clickable(
                        onClick = onClick,
                    )
            )
        }
        // The tile is added last, so it is drawn above both the map and the overlay. It is
        // anchored bottom-center and inset by spacing8 on the left, right and bottom.
        Box(
            modifier = Modifier
                .align(alignment = Alignment.BottomCenter)
                .padding(
                    start = AarpTheme.spacing.spacing8,
                    end = AarpTheme.spacing.spacing8,
                    bottom = AarpTheme.spacing.spacing8
                )
        ) {
            RowTile(
                locationName = locationName,
                address = address,
                actionRow = actionRow
            )
        }
    }
}

@Composable
fun OpenInMapsText(
    modifier: Modifier = Modifier,
    textColor: Color = AarpTheme.color.linksAccessibleBlue,
    iconColor: Color = AarpTheme.color.linksAccessibleBlue,
    onOpenInMapsClicked: () -> Unit,
) {
    // The 32-unit start padding is appended after the caller's modifier chain. The test tag is
    // built from the same localized "open in maps" string that is displayed.
    TextWithTrailingIcon(
        modifier = modifier
            .padding(start = AarpTheme.spacing.spacing32),
        text = stringResource(R.string.open_in_maps),
        textColor = textColor,
        iconColor = iconColor,
        iconRes = R.drawable.ic_open_maps,
        testTag = TestTagUtils.createTextTestTag(stringResource(R.string.open_in_maps)),
    ) {
        onOpenInMapsClicked()
    }
}

@Composable
fun RowTile(
    locationName: String? = "",
    address: String,
    actionRow: @Composable () -> Unit,
) {
    // Clipping comes before the background so the fill gets rounded corners. Padding comes after
    // the background so the spacing falls inside the colored area. At 0.9 alpha the map shows
    // faintly through the tile.
    Column(
        modifier = Modifier
            .clip(RoundedCornerShape(AarpTheme.spacing.spacing8))
            .background(
                color = AarpTheme.color.primaryDeepInk.copy(alpha = 0.9f),
            )
            .padding(AarpTheme.spacing.spacing12)
            .wrapContentHeight(),
        verticalArrangement = Arrangement.spacedBy(AarpTheme.spacing.spacing8),
        horizontalAlignment = Alignment.Start
    ) {
        // A null or empty name drops the bold title line entirely. The address line below is
        // always shown, even when it is empty.
        if (!locationName.isNullOrEmpty()) {
            Text(
                modifier = Modifier.testTag(BenefitsDetailsTestTag.Text.LOCATION_NAME),
                text = locationName,
                color = AarpTheme.color.primaryWhite,
                style = AarpTheme.typography.bodyBold
            )
        }
        // This test tag is derived from the address text itself, so it changes whenever the
        // address changes.
        Text(
            modifier = Modifier.testTag(TestTagUtils.createTextTestTag(address)),
            text = address,
            color = AarpTheme.color.primaryWhite,
            style = AarpTheme.typography.body
        )
        // SpaceBetween pushes the first and last items of actionRow to opposite edges of the tile.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            actionRow()
        }
    }
}

@Composable
fun GoogleDetailMap(location: LatLng) {
    // The initializer runs only when this state is first created, centering the camera on location
    // at zoom 15. MarkerState(location), by contrast, is rebuilt on every recomposition from the
    // current location.
    val cameraPositionState = rememberCameraPositionState {
        position = CameraPosition.fromLatLngZoom(location, 15f)
    }
    // Both settings objects are remembered, so recompositions pass the same instances to the map.
    // Zoom buttons are turned off.
    val uiSettings by remember { mutableStateOf(MapUiSettings(zoomControlsEnabled = false)) }
    val properties by remember { mutableStateOf(MapProperties(mapType = MapType.NORMAL)) }
    GoogleMap(
        modifier = Modifier.semantics { },
        cameraPositionState = cameraPositionState,
        properties = properties,
        uiSettings = uiSettings
    ) {
        MarkerComposable(
            state = MarkerState(location)
        ) {
            Icon(
                imageVector = Icons.Filled.LocationOn,
                contentDescription = null
            )
        }
    }
}
