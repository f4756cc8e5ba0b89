/*
 * Serializable request body with an optional search radius and coordinates, each defaulting to
 * null.
 */
package com.dormevel.app.data.events.dto

import kotlinx.serialization.Serializable

@Serializable
data class EventsContextRequestDto(
    val radius: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
)
