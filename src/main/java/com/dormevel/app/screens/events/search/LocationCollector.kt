/*
 * Applies a location the user picked to the shared search view model.
 */
package com.dormevel.app.screens.events.search

import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.screens.changelocation.UserOptedLocation

class LocationCollector(
    private val model: EventsSearchViewModel,
) {
    suspend operator fun invoke(location: UserOptedLocation) {
        when (location) {
            is UserOptedLocation.CurrentLocation -> {
                // The view model works out the current location itself, because this event carries
                // no coordinates.
                model.refreshLocation()
            }

            is UserOptedLocation.CustomLocation -> {
                model.updateLocation(location.locationName)
                model.setLatLong(location.latLong)
                // A search is rerun only when a query already exists, so picking a location before
                // typing just stores it; the new coordinates are passed in directly.
                if (model.query.isNotNullOrEmpty()) {
                    model.setSearchState(EventSearch.IsLoading, model.query)
                    model.searchEvents(location.latLong, model.query)
                }
            }
        }
    }
}
