/*
 * Wraps a list of event details; defaults to empty, though null is allowed.
 */
package com.dormevel.app.data.events.model

data class RecommendedEventsDetails(
    val events: List<EventDetails>? = emptyList()
)
