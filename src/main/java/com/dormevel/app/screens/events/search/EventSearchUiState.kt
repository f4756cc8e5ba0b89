/*
 * Holds the state of the event search screen as one snapshot: matching event cards grouped by
 * date, a second date-grouped map for filtered results, the chosen location, the selected venue
 * and category filters, and the loading flags.
 */
package com.dormevel.app.screens.events.search

import com.dormevel.app.data.events.model.EventsCategory
import com.dormevel.app.data.locationpermission.remote.model.LatLong
import com.dormevel.app.screens.events.components.EventCardUi
import java.time.LocalDate

/**
 * Every field has a default, so EventSearchUiState() is an empty search in EventSearch.EmptyState;
 * as a data class, changes go through copy.
 */
data class EventSearchUiState(
    val eventsSearchResult: Map<LocalDate, List<EventCardUi>> = mutableMapOf(),
    val filteredEventsSearchResult: Map<LocalDate, List<EventCardUi>> = mutableMapOf(),
    val eventsSearch : EventSearch? = EventSearch.EmptyState,
    val userOptedLocationName: String = "",
    val latLong: LatLong? = null,
    val selectedVenue :List<String> = emptyList(),
    val selectedCategories :List<String> = emptyList(),
    val selectedFiltersCount: Int = 0,
    val eventsCategory : List<EventsCategory> = emptyList(),
    val isFilterApplied : Boolean = false,
    val eventsCount : Int? = 0,
    val query : String = "",
    val showIntermediateLoader : Boolean = false,
    val isSearchInProgress: Boolean = false,
    val userOptedState: String = ""

)
