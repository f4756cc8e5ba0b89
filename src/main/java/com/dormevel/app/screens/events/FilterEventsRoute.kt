package com.dormevel.app.screens.events

/**
 * Enumerates filter routes for events, events search and global search.
 */
enum class FilterEventsRoute {
    EVENTS_FILTER,
    EVENTS_SEARCH_FILTER,
    GLOBAL_SEARCH_FILTER
}
