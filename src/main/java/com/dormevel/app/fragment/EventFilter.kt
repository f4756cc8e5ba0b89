/*
 * Models the selectable event filters (venue, proximity, a single host flag and categories) as a
 * sealed hierarchy whose isSelected flag changes in place. filterName and associatedId use
 * exhaustive when expressions over the subtypes, so any new subtype must be added to both.
 * toggleSelection and clearSelection return the same instance so calls can be chained.
 */
package com.dormevel.app.fragment

import com.dormevel.app.model.deals.categories.Category

sealed class EventFilter(
    open var isSelected: Boolean,
    open var isActivated: Boolean
) {

    companion object {
        const val AAPR_FILTER_NAME = "AARP"

    }

    val filterName: String
        get() = when (this) {
            is VenueFilter -> venueType.filterName
            is LocationFilter -> eventProximityType.filterName
            is HostedByAarpFilter -> AAPR_FILTER_NAME
            is CategoryFilter -> category.id
        }

    /**
     * Builds a tagged key such as "Venue[Online]" or "Location[Local]".
     */
    val associatedId: String
        get() = when (this) {
            is VenueFilter -> "Venue[${venueType.associatedId}]"
            is LocationFilter -> "Location[${eventProximityType.associatedId}]"
            is HostedByAarpFilter -> "HostedByAarpFilter"
            is CategoryFilter -> "Category[${category.id}]"
        }

    fun toggleSelection(): EventFilter {
        isSelected = !isSelected
        return this
    }

    fun clearSelection(): EventFilter {
        isSelected = false
        return this
    }

    /**
     * isSelected and isActivated are not constructor properties here, so equals and hashCode
     * ignore them: two VenueFilter(Online) values are equal even when only one is selected.
     */
    data class VenueFilter(
        val venueType: EventVenueType
    ) : EventFilter(isSelected = false, isActivated = true) {
        /**
         * Returns a new, unselected instance and does not copy this filter's selection.
         */
        fun getOppositeFilter(): VenueFilter = when (venueType) {
            EventVenueType.Online -> VenueFilter(EventVenueType.InPerson)
            EventVenueType.InPerson -> VenueFilter(EventVenueType.Online)
        }
    }

    data class LocationFilter(
        val eventProximityType: EventProximityType
    ) : EventFilter(isSelected = false, isActivated = true)

    /**
     * A single shared object, so its selection state is the same everywhere it is used.
     */
    object HostedByAarpFilter : EventFilter(isSelected = false, isActivated = true)

    data class CategoryFilter(
        val category: Category
    ) : EventFilter(isSelected = false, isActivated = true)

    val filterDescription: String
        get() = "EventFilter(associatedId='$associatedId', isSelected=$isSelected, isActive=$isActivated)"
}
