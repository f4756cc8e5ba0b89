/*
 * Draws the nearby benefits as markers on a Compose Google Map and decides where its camera
 * points. BenefitsMapView splits the filtered list into selected and unselected benefits and
 * passes each group to DrawMarkers and BenefitMarker, which build bitmap icons from vector
 * drawables and report taps back as a benefit id. getCameraPositionState centres on the selected
 * benefit, using a zoom from getDynamicZoom, which finds the largest haversine distance to any
 * listed benefit and converts it with distanceToZoomLevel. With no selection it uses the user's
 * location at zoom 16, or else the saved default state. Markers are drawn only after the map
 * reports that it has loaded.
 */
package com.dormevel.app.screens.benefits.nearby.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import com.dormevel.app.R
import com.dormevel.app.common.core.extensions.orFalse
import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.screens.benefits.nearby.NearByBenefit
import com.dormevel.app.screens.benefits.nearby.RenbeNoUiState
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.Marker as MarkerComposable
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.log10
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

@Composable
fun BenefitsMapView(
    uiState: RenbeNoUiState,
    onSelectBenefit: (id: Byte) -> Unit
) {
    val renbeNo = uiState.filteredRenbeNo
    // Saved with CameraPositionState.Saver, so this fallback camera survives configuration
    // changes; getCameraPositionState returns it only when nothing is selected and location is
    // off.
    val defaultCameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
        CameraPositionState()
    }
    // In the other two cases a fresh CameraPositionState is built on each recomposition, so the
    // camera follows uiState and does not keep the previous state object.
    val cameraPositionState = getCameraPositionState(uiState, defaultCameraPositionState)

    // Starts false and is set true only by onMapLoaded, which gates all marker drawing inside the
    // map content.
    val isCameraMoving = remember { mutableStateOf(false) }

    GoogleMap(
        modifier = Modifier.fillMaxSize(),
        cameraPositionState = cameraPositionState,
        uiSettings = MapUiSettings(
            myLocationButtonEnabled = false,
            scrollGesturesEnabled = true,
            scrollGesturesEnabledDuringRotateOrZoom = true,
            zoomControlsEnabled = false,
            zoomGesturesEnabled = true
        ),
        properties = MapProperties(
            isMyLocationEnabled = uiState.userLocationStatus.isLocationEnabled.orFalse()
        ),
        onMapLoaded = {
            isCameraMoving.value = true
        }
    ) {
        if (isCameraMoving.value) {
            /**
             * show selected marker on top of all the other markers
             */
            val selectedBenefitMarkers = ArrayList<NearByBenefit>()
            val nonSelectedBenefitMarkers = ArrayList<NearByBenefit>()
            // Each benefit lands in exactly one of the two lists, according to its isSelected
            // flag.
            renbeNo.forEach {
                if (it.isSelected) {
                    selectedBenefitMarkers.add(it)
                } else {
                    nonSelectedBenefitMarkers.add(it)
                }
            }

            // Unselected markers are emitted first and selected ones last. BenefitMarker also
            // gives selected markers zIndex 10 against 0, so they sit above the rest.
            DrawMarkers(nonSelectedBenefitMarkers, false, onSelectBenefit)
            DrawMarkers(selectedBenefitMarkers, true, onSelectBenefit)
        }
    }
}

fun getCameraPositionState(
    uiState: RenbeNoUiState,
    defaultCameraPositionState: CameraPositionState
): CameraPositionState {
    // Check if a specific benefit is selected by the user
    uiState.selectedBenefit?.let { benefit ->

        // Extract latitude and longitude from the selected benefit's location
        val lat = benefit.location.latitude.orZero().toDouble()
        val long = benefit.location.longitude.orZero().toDouble()
        val selectedBenefitLatLong = LatLng(lat, long)

        // Calculate the dynamic zoom level based on nearby benefits
        val dynamicZoom = getDynamicZoom(
            uiState.filteredRenbeNo,
            selectedBenefitLatLong
        )

        // Set the camera position to the selected benefit's latitude and longitude with dynamic zoom
        return CameraPositionState(
            position = CameraPosition.fromLatLngZoom(
                selectedBenefitLatLong,
                dynamicZoom
            )
        )
    } ?: run {
        // If no specific benefit is selected, check if location is enabled and not null
        if (uiState.userLocationStatus.isLocationEnabled.orFalse()) {

            // Extract latitude and longitude and set the camera position with the current location
            val lat = uiState.userLocationStatus.latitude.orZero()
            val long = uiState.userLocationStatus.longitude.orZero()
            // With no selected benefit, the camera uses the user's position at a fixed
            // street-level zoom of 16.
            return CameraPositionState(
                position = CameraPosition.fromLatLngZoom(
                    LatLng(lat, long),
                    16f
                )
            )
        }
    }
    // If neither a specific benefit is selected nor current location is enabled, return the default camera position
    return defaultCameraPositionState
}

/**
 * maxDistance starts at 0, so an empty list gives distance 0 and zoom 16. Otherwise the zoom is
 * set by the farthest listed benefit from the selected point.
 */
fun getDynamicZoom(renbeNo: List<NearByBenefit>, selectedBenefitLatLong: LatLng): Float {
    var maxDistance = 0.0
    for (nearByBenefit: NearByBenefit in renbeNo) {
        // As in getCameraPositionState, a missing coordinate reads as 0, so such a benefit is
        // measured from latitude 0, longitude 0.
        val lat = nearByBenefit.location.latitude.orZero().toDouble()
        val long = nearByBenefit.location.longitude.orZero().toDouble()
        val benefitLatLong = LatLng(lat, long)
        val distance = haversineDistance(selectedBenefitLatLong, benefitLatLong)
        if (distance > maxDistance) maxDistance = distance
    }

    // Calculate the dynamic zoom level
    val dynamicZoom = distanceToZoomLevel(maxDistance)

    return dynamicZoom
}

fun haversineDistance(location1: LatLng, location2: LatLng): Double {
    val lat1 = location1.latitude
    val lon1 = location1.longitude
    val lat2 = location2.latitude
    val lon2 = location2.longitude

    // The radius is in kilometres, so the returned distance and the input to distanceToZoomLevel
    // are in kilometres too.
    val earthRadius = 6371 // Earth's radius in kilometers

    val dLat = Math.toRadians(lat2 - lat1)
    val dLon = Math.toRadians(lon2 - lon1)
    // a is sin²(Δlat/2) + cos(lat1)·cos(lat2)·sin²(Δlon/2). For points one degree of latitude
    // apart on one meridian, a ≈ 7.6e-5, c ≈ 0.01745 rad and the distance ≈ 111.2 km.
    val a = sin(dLat / 2).pow(2.0) + cos(Math.toRadians(lat1)) *
        cos(Math.toRadians(lat2)) * sin(dLon / 2).pow(2.0)
    val c = 2 * atan2(sqrt(a), sqrt(1 - a))
    return earthRadius * c
}

// Zoom 16 at zero distance, one level less for each 1.5x growth of (distance + 1)
fun distanceToZoomLevel(distance: Double): Float {
    // 1 / log10(1.5) ≈ 5.679. A distance of 0.5 km gives zoom 15, 1.25 km gives 14, and 10 km
    // gives about 10.09. The result is not clamped, so 20000 km gives about -8.4.
    val zoomPerLogDistance = 1.0 / log10(1.5)
    return (16.0f - log10(distance + 1) * zoomPerLogDistance).toFloat()
}

@Composable
fun DrawMarkers(
    markers: List<NearByBenefit>,
    isSelected: Boolean,
    onSelectBenefit: (id: Byte) -> Unit
) {
    // Coordinates stay nullable here; BenefitMarker draws nothing for a benefit whose latitude or
    // longitude is null.
    markers.forEach { benefit ->
        val lat = benefit.location.latitude?.toDouble()
        val lag = benefit.location.longitude?.toDouble()
        val locationName = benefit.location.locationName.orEmpty()
        BenefitMarker(
            lat = lat,
            lag = lag,
            isSelected = isSelected,
            locationName = locationName
        ) { selectedMarker ->
            val benefitFromMarkerSelection = benefit.takeIf {
                // Whether or not the stored coordinates equal the marker's position, the id sent
                // is this benefit's nearByBenefitId, because the fallback uses the same benefit.
                it.location.latitude?.toDouble() == selectedMarker.position.latitude &&
                    it.location.longitude?.toDouble() == selectedMarker.position.longitude
            }
            onSelectBenefit.invoke((benefitFromMarkerSelection?.nearByBenefitId ?: benefit.nearByBenefitId))
        }
    }
}

@Composable
fun BenefitMarker(
    lat: Double?,
    lag: Double?,
    isSelected: Boolean = false,
    locationName: String = "",
    onMarkerClick: (Marker) -> Unit
) {
    if (lat != null && lag != null) {
        // The icon bitmap is rebuilt on each recomposition of the marker, because it is not
        // remembered.
        val bitmapDescriptor = createCustomMarkerIcon(
            LocalContext.current,
            if (isSelected) {
                // A selected marker takes the focused drawable, and the zIndex below also lifts it
                // above the others.
                R.drawable.ic_benefit_marker_focused
            } else {
                R.drawable.ic_benefit_marker
            }
        )

        // A null icon from createCustomMarkerIcon leaves the Maps library to show its default
        // marker.
        MarkerComposable(
            state = MarkerState(position = LatLng(lat, lag)),
            contentDescription = getMarkerContentDesc(
                locationName = locationName,
                lat = lat,
                lag = lag,
                isSelected = isSelected
            ),
            icon = bitmapDescriptor,
            zIndex = if (isSelected) 10f else 0f,
            onClick = { marker ->
                onMarkerClick(marker)
                false // Return false to allow the default behavior
            }
        )
    }
}

@Composable
private fun getMarkerContentDesc(
    locationName: String,
    lat: Double,
    lag: Double,
    isSelected: Boolean
): String {
    // The description is the location name, or lat and lag when the name is empty, followed by a
    // newline and the selected or unselected label.
    return (
        if (locationName.isNotEmpty())
            stringResource(R.string.cd_location_marker, locationName)
        else
            stringResource(R.string.cd_location_marker_lat_lag, lat, lag)
        ) + "\n" + stringResource(
        if (isSelected)
            R.string.cd_selected
        else
            R.string.cd_unselected
    )
}

// Function to create custom marker icon from a vector drawable
fun createCustomMarkerIcon(context: Context, @DrawableRes vectorResId: Int): BitmapDescriptor? {
    // Returns null when the resource cannot be loaded as a drawable.
    val drawable = ContextCompat.getDrawable(context, vectorResId) ?: return null
    // Bounds must be set before draw, so the drawable fills the whole bitmap at its intrinsic
    // pixel size.
    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)

    // Create a bitmap from the vector drawable
    val bitmap = Bitmap.createBitmap(
        drawable.intrinsicWidth,
        drawable.intrinsicHeight,
        Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    drawable.draw(canvas)

    // ARGB_8888 keeps the drawable's transparent areas transparent on the map.
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}
