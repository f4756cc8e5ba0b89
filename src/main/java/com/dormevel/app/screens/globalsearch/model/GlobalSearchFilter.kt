/*
 * Groups news, event and benefit filter selections and derives per-section applied counts and
 * flags, which are recomputed on every read.
 */
package com.dormevel.app.screens.globalsearch.model

import com.dormevel.app.screens.benefits.nearby.FilterCategory

data class GlobalSearchFilter(
    val newsFilters: List<FilterCategory> = emptyList(),
    val eventsFilters: GlobalSearchEventsFilters = GlobalSearchEventsFilters(),
    val benefitsFilters: List<FilterCategory> = emptyList()
) {
    /**
     * Counts checked entries except "All Categories", so checking only that entry yields 0.
     */
    val newsAppliedFilterCount: Int
        get() = newsFilters.count { it.isChecked && it.category != "All Categories" }

    val benefitsAppliedFilterCount: Int
        get() = benefitsFilters.count { it.isChecked && it.category != "All Categories" }

    /**
     * Sums both event selection lists; two venues and one category give 3.
     */
    val eventAppliedFilterCount: Int
        get() = eventsFilters.selectedCategories.size + eventsFilters.selectedVenue.size

    val isNewsFilterApplied: Boolean
        get() = newsAppliedFilterCount > 0

    val isBenefitsFilterApplied: Boolean
        get() = benefitsAppliedFilterCount > 0

    val isEventFilterApplied: Boolean
        get() = eventAppliedFilterCount > 0

}
