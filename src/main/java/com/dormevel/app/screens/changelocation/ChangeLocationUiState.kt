/*
 * Holds everything the change-location screen renders: whether location is on, the screen the user
 * came from, the current location's name, and the nearby, previous and search lists, each with a
 * flag that decides whether it is shown.
 */
package com.dormevel.app.screens.changelocation

import com.dormevel.app.data.locationsforfeed.model.LocationForFeed

data class ChangeLocationUiState(
    val isLocationEnabled: Boolean = false,
    val previousDestination: PreviousDestinationType = PreviousDestinationType.NONE,
    val currentLocationDetails: CurrentLocationDetails = CurrentLocationDetails.NotAvailable,
    val showNearByLocationsForFeed: Boolean = false,
    val showPreviousLocationsForFeed: Boolean = false,
    val nearByLocationsForFeed: List<LocationForFeed> = emptyList(),
    val previousLocationsForFeed: List<LocationForFeed> = emptyList(),
    val searchLocationsForFeedResult: List<LocationForFeed> = emptyList(),
    val showSearchResult: Boolean = false,
)
