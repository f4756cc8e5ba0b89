/*
 * Wraps one search result's event data under the key raw.
 */
package com.dormevel.app.data.events.dto

import kotlinx.serialization.Serializable

@Serializable
data class EventsSearchItemDto(
    val raw: EventData? = null,
)
