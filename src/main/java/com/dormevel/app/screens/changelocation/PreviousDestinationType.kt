/*
 * Origin screen the view model reads from saved state; NONE is the fallback.
 */
package com.dormevel.app.screens.changelocation

enum class PreviousDestinationType {
    BENEFITS,
    BENEFITS_CATEGORIES,
    EVENTS,
    EVENTS_SEARCH,
    NONE
}
