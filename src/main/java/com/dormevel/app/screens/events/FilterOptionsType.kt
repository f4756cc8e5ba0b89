package com.dormevel.app.screens.events

/**
 * Venue filter options whose strings filterEventsByVenue compares against selected venues.
 */
enum class FilterOptionsType(val value: String) {
    ONLINE("Online"), IN_PERSON("In Person")
}
