/*
 * Models the user's location choice as one of two exhaustive cases.
 */
package com.dormevel.app.screens.changelocation

import com.dormevel.app.data.locationpermission.remote.model.LatLong

sealed class UserOptedLocation {

    data class CustomLocation(
        val zip: String,
        val locationName: String,
        val latLong: LatLong,
    ) : UserOptedLocation()


    /**
     * Carries no zip, name or coordinates, unlike CustomLocation.
     */
    data object CurrentLocation : UserOptedLocation()
}
