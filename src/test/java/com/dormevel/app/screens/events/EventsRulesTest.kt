package com.dormevel.app.screens.events

import com.dormevel.app.data.events.EventUtils
import com.dormevel.app.screens.events.components.EventCardUi
import com.dormevel.app.screens.events.components.EventType
import java.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the events tabs and filters rest on. */
class EventsRulesTest {
    private fun card(type: EventType, category: String) =
        EventCardUi(categoryName = category, categoryImageUrl = "", title = category, date = "", time = "", eventType = type, isAarpEvent = true)

    @Test
    fun eachDateFallsInOneTabAndNothingBeyondSixWeeks() {
        val today = LocalDate.now()
        val tabs = { d: LocalDate -> listOf(EventUtils.filterTodayEvents(d), EventUtils.filterThisWeekEvents(d), EventUtils.filterUpcomingEvents(d)) }
        assertEquals(listOf(true, false, false), tabs(today))
        assertEquals(listOf(false, true, false), tabs(today.plusDays(7)))
        assertEquals(listOf(false, false, true), tabs(today.plusDays(8)))
        assertEquals(listOf(false, false, false), tabs(today.plusWeeks(6).plusDays(1)))
    }

    @Test
    fun venueFilterKeepsHybridEventsAndCategoriesWithoutEventsAreHidden() {
        val cards = listOf(
            card(EventType.Online(), "Health"),
            card(EventType.InPerson(address = "1 Main St"), "Games"),
            card(EventType.Hybrid(address = "2 Main St", regionalScope = "US"), "health")
        )
        assertEquals(listOf("Health", "health"), FilterEventsHelper.filterEventsByVenue(cards, listOf("Online")).map { it.categoryName })
        assertEquals(listOf("Games", "health"), FilterEventsHelper.filterEventsByVenue(cards, listOf("In Person")).map { it.categoryName })
        assertEquals(3, FilterEventsHelper.filterEventsByVenue(cards, listOf("Online", "In Person")).size)
        assertEquals(2, FilterEventsHelper.countMatchingCategories(cards, "HEALTH"))
        assertEquals(0, FilterEventsHelper.countMatchingCategories(cards, "Travel"))
    }

    @Test
    fun eventsPublishedToOtherStatesAreHiddenUnlessApprovedForEveryState() {
        assertTrue(EventUtils.isEventVisibleForUserState(null, listOf(" VA"), "va"))
        assertFalse(EventUtils.isEventVisibleForUserState(null, listOf("VA", "MD"), "CA"))
        assertTrue(EventUtils.isEventVisibleForUserState(null, listOf("All States"), "CA"))
        assertTrue(EventUtils.isEventVisibleForUserState("Approved for VCC", listOf("VA"), "CA"))
    }
}
