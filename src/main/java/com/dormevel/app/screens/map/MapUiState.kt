/*
 * Holds what the map screen displays. MapViewModel fills it from a decoded MapState, combining
 * latitude and longitude into one LatLng.
 */
package com.dormevel.app.screens.map

import com.google.android.gms.maps.model.LatLng

data class MapUiState(
    val latLong: LatLng = LatLng(0.0, 0.0),
    val locationName: String = "",
    val address: String = "",
    val visitWebsiteUrl: String = "",
    val showVisitWebsite: Boolean = true,
    val screenTitle: String? = "",
    val phoneNumber: String = "",
)
