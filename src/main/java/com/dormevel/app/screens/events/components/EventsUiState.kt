/*
 * Holds one immutable snapshot of the events screen: date-keyed event maps, filter selections and
 * counts, loading and failure flags, the selected tab, the user's location and the ad placement.
 * The three date maps are LinkedHashMaps, so iteration follows insertion order of dates rather
 * than sorting them.
 */
package com.dormevel.app.screens.events.components

import com.dormevel.app.data.events.model.EventsCategory
import com.dormevel.app.screens.events.EventsSegmentedButtonType
import java.time.LocalDate
import java.util.LinkedHashMap

/**
 * Defaults describe an empty screen on the TODAY tab with the ad still loading, yet isLoading
 * starts false because isDataLoading defaults to false. eventsCount and adPosition are nullable,
 * so null is distinct from zero.
 */
data class EventsUiState(
   val mainEventList: LinkedHashMap<LocalDate, List<EventCardUi>> = linkedMapOf(),
   val segmentedEventList: LinkedHashMap<LocalDate, List<EventCardUi>> = linkedMapOf(),
   val filteredSegmentedEventList: LinkedHashMap<LocalDate, List<EventCardUi>> = linkedMapOf(),
   val eventsCategory: List<EventsCategory> = emptyList(),
   val selectedVenue: List<String> = emptyList(),
   val selectedCategories: List<String> = emptyList(),
   val selectedFiltersCount: Int = 0,
   val showNoResults: Boolean = false,
   val isFilterApplied: Boolean = false,
   val eventsCount: Int? = 0,
   val recommendedEvent: EventCardUi? = null,
   val isDataLoading: Boolean = false,
   val showIntermediateLoader: Boolean = false,
   val userOptedLocationName: String = "",
   val userOptedState: String = "",
   val selectedTab: EventsSegmentedButtonType = EventsSegmentedButtonType.TODAY,
   val showGetEventsApiFailure: Boolean = false,
   val adPosition: Int? = null,
   val isAdLoading: Boolean = true,
   val txId: String? = null,
   val modelId: String? = null,
   val showEventsApiFailure: Boolean = false,
){
   // Loading only while both the event data and the ad are still loading
   val isLoading get() = isDataLoading && isAdLoading
}
