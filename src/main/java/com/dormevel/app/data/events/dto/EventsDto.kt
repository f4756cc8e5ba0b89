/*
 * Serializable wrapper for the events list, which defaults to empty when absent.
 */
package com.dormevel.app.data.events.dto

import kotlinx.serialization.Serializable

@Serializable
data class EventsDto(
    val events: List<EventDto>? = emptyList()
)
