/*
 * Holds the location details that travel as JSON in the route argument, which MapViewModel
 * decodes.
 */
package com.dormevel.app.screens.map

data class MapState(
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val locationName: String = "",
    val address: String = "",
    val visitWebsiteUrl: String = "",
    val showVisitWebsite: Boolean = true,
    val screenTitle: String? = null,
    val phoneNumber: String = "",
)
