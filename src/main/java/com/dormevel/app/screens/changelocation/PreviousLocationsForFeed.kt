/*
 * Wrapper serialized to JSON to store the list of recently chosen locations.
 */
package com.dormevel.app.screens.changelocation

import com.dormevel.app.data.locationsforfeed.model.LocationForFeed

data class PreviousLocationsForFeed(
    val data: List<LocationForFeed>
)
