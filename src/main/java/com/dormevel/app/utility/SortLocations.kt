/*
 * Sorts feed locations by straight-line distance from a current point, nearest first, using
 * Location.distanceTo.
 */
package com.dormevel.app.utility

import android.location.Location
import com.dormevel.app.model.search.LocationForFeed
import com.google.android.gms.maps.model.LatLng
import java.util.Comparator

/**
 * currentLoc is mutable, so reassigning it changes the order produced by later sorts.
 */
class SortLocations(var currentLoc: LatLng) : Comparator<LocationForFeed> {

    /**
     * Returns a negative value when location1 is nearer. For 45 m against 120 m,
     * 45f.compareTo(120f) gives -1, so location1 sorts first.
     */
    override fun compare(location1: LocationForFeed, location2: LocationForFeed): Int {

        // The reference point is rebuilt on every comparison, so it always reflects currentLoc at
        // that moment.
        val location = Location("stub").apply {
            this.latitude = currentLoc.latitude
            this.longitude = currentLoc.longitude
        }

        val location3 = Location("stub").apply {
            this.latitude = location1.latitude
            this.longitude = location1.longitude
        }

        val location4 = Location("stub").apply {
            this.latitude = location2.latitude
            this.longitude = location2.longitude
        }

        // Exact metre distances are compared, so 10.4 m comes before 10.9 m.
        return location.distanceTo(location3).compareTo(location.distanceTo(location4))
    }

}
