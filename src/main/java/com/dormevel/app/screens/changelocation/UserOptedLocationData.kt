/*
 * Flat form of a location choice; every field has a default, so a no-argument instance means
 * current location.
 */
package com.dormevel.app.screens.changelocation

data class UserOptedLocationData(
    val isCurrentLocation: Boolean = true,
    val currentLocationSelectionTimeStamp: String = "NA",
    val zip: String = "NA",
    val locationName: String = "NA",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
