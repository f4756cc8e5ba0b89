/*
 * Holds an event-list response decoded by kotlinx.serialization; every field defaults to null, so
 * absent keys decode without failing.
 */
package com.dormevel.app.data.events.dto

import kotlinx.serialization.Serializable

@Serializable
data class EventDetailsDto(
    val duration: Double? = null,
    val errorMessage: String? = null,
    val eventCount: Int? = null,
    val events: List<EventDto?>? = null,
    val limit: String? = null,
    val message: String? = null,
    val offset: String? = null,
    val status: String? = null,
    val statusCode: String? = null
)
