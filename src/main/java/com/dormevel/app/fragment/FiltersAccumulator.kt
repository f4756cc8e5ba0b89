package com.dormevel.app.fragment

import com.dormevel.app.model.ApiFeedList
import com.dormevel.app.utility.events.FilterUtils

/**
 * The filter sheet's working copy of every filter: edits collect here and are saved only when the
 * sheet applies them. Filters are matched by their associated id.
 */
class FiltersAccumulator(val filters: List<EventFilter>) {

    val hasSelectedFilter: Boolean
        get() = filters.any { it.isSelected }

    fun findFilterWithId(associatedId: String): EventFilter? =
        filters.firstOrNull { it.associatedId == associatedId }

    fun toggleFilterSelection(filter: EventFilter): EventFilter =
        (findFilterWithId(filter.associatedId) ?: filter).toggleSelection()

    /**
     * Copies the given filter's state onto the one held here with the same id.
     */
    fun reapplyFilter(filter: EventFilter) {
        findFilterWithId(filter.associatedId)?.let {
            it.isSelected = filter.isSelected
            it.isActivated = filter.isActivated
        }
    }

    fun clearFiltersSelection() {
        filters.forEach { it.clearSelection() }
    }

    fun restoreFiltersActivation() {
        filters.forEach { it.isActivated = true }
    }

    companion object {
        /**
         * Every venue, location and hosted-by filter and one per loaded event category, selected
         * where the saved filters name them. A saved venue deactivates the other one.
         */
        fun initFromFiltersUtils(): FiltersAccumulator {
            val categories = ApiFeedList.getInstance().eventsCategoryListData?.categories.orEmpty()
            val filters = EventVenueType.values().map { EventFilter.VenueFilter(it) } +
                EventProximityType.values().map { EventFilter.LocationFilter(it) } +
                EventFilter.HostedByAarpFilter +
                categories.map { EventFilter.CategoryFilter(it) }
            val saved = FilterUtils.selectedFilterNames()
            filters.forEach { it.isSelected = it.filterName in saved }
            filters.filterIsInstance<EventFilter.VenueFilter>().filter { it.isSelected }.forEach { selected ->
                filters.firstOrNull { it.associatedId == selected.getOppositeFilter().associatedId }
                    ?.isActivated = false
            }
            return FiltersAccumulator(filters)
        }
    }
}
