/*
 * Orders feed locations by straight-line distance from a fixed reference point, nearest first,
 * using android.location.Location.distanceTo in metres. The view model sorts nearby results in
 * place with it. A location with no latitude or longitude gets 0 through orZero and is measured
 * from that point instead.
 */
package com.dormevel.app.screens.changelocation

import com.dormevel.app.common.core.extensions.orZero
import com.dormevel.app.data.locationpermission.remote.model.LatLong
import com.dormevel.app.data.locationsforfeed.model.LocationForFeed

class SortLocationsForFeedByLatLong(
    val currentLoc: LatLong
) : Comparator<LocationForFeed> {

    override fun compare(
        locationForFeed1: LocationForFeed,
        locationForFeed2: LocationForFeed
    ): Int {
        // Three Location objects are built on every call, and only their latitude and longitude
        // feed distanceTo.
        val currentLocation = android.location.Location("stub")
        currentLocation.latitude = currentLoc.latitude
        currentLocation.longitude = currentLoc.longitude

        val location1 = android.location.Location("stub")
        location1.latitude = locationForFeed1.latitude.orZero()
        location1.longitude = locationForFeed1.longitude.orZero()

        val location2 = android.location.Location("stub")
        location2.latitude = locationForFeed2.latitude.orZero()
        location2.longitude = locationForFeed2.longitude.orZero()

        val d1 = currentLocation.distanceTo(location1)
        val d2 = currentLocation.distanceTo(location2)

        // Comparing the exact metre distances keeps gaps under one metre. For example, 120.2 comes
        // before 120.7, and a negative result puts location1 first.
        return d1.compareTo(d2)
    }
}
