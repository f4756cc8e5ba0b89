/*
 * Filters and counts event cards for the events screen. It narrows cards by venue, keeps only
 * categories that have matching events, and flattens date-grouped cards into one list.
 */
package com.dormevel.app.screens.events

import com.dormevel.app.data.events.model.EventsCategory
import com.dormevel.app.screens.events.components.EventCardUi
import com.dormevel.app.screens.events.components.EventType
import java.time.LocalDate

object FilterEventsHelper {

    fun filterEventsByVenue(
        events: List<EventCardUi> = emptyList(),
        venue: List<String> = emptyList(),
    ): List<EventCardUi> {
        return events.filter {
            when {
                // A filter applies only when exactly one option is selected, and Hybrid events
                // pass both options. An empty or two-option selection keeps every event.
                venue == listOf(FilterOptionsType.ONLINE.value) -> {
                    it.eventType is EventType.Online || it.eventType is EventType.Hybrid
                }

                venue == listOf(FilterOptionsType.IN_PERSON.value) -> {
                    it.eventType is EventType.InPerson || it.eventType is EventType.Hybrid
                }

                else -> {
                    true
                }
            }
        }
    }

    fun filterCategoriesWithNonZeroCount(
        categories: List<EventsCategory> = emptyList(),
        events: List<EventCardUi> = emptyList(),
    ): List<EventsCategory> {
        return categories.filter {
            // A null title is compared as empty, and the match ignores case.
            countMatchingCategories(events, it.title.orEmpty()) != 0
        }
    }

    fun countMatchingCategories(events: List<EventCardUi>, categoryName: String): Int {
        return if (events.isEmpty()) {
            0
        } else {
            events.count { it.categoryName.equals(categoryName, ignoreCase = true) }
        }
    }

    /**
     * Cards come out in the map's insertion order, and each day's list keeps its own order.
     */
    fun getEventsFromEventsList(cardDataList: LinkedHashMap<LocalDate, List<EventCardUi>>): List<EventCardUi> {
        val result = mutableListOf<EventCardUi>()
        cardDataList.forEach { (_, value) ->
            value.forEach {
                result.add(it)
            }
        }
        return result
    }
}
