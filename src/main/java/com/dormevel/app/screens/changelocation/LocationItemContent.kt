/*
 * Renders one lazy-list row per index as "City, ST" and passes the chosen entry to
 * onLocationSelected.
 */
package com.dormevel.app.screens.changelocation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.dormevel.app.data.locationsforfeed.model.LocationForFeed

class LocationItemContent(
    private val locations: List<LocationForFeed>,
    private val resourceId: Int,
    private val onLocationSelected: (LocationForFeed) -> Unit
) {
    @Composable
    operator fun LazyItemScope.invoke(index: Int) {
        // Example: Austin and TX give "Austin, TX". An empty city gives "TX". A null state gives
        // "Austin,", because trim removes the trailing space.
        val cityName = if (!locations[index].city.isNullOrEmpty()) locations[index].city + "," else ""
        val stateCode = locations[index].state
        val itemName = "$cityName ${stateCode ?: ""}".trim()

        CustomLocationItem(index, resourceId, itemName) {
            onLocationSelected(locations[index])
        }
    }
}
