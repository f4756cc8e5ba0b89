/*
 * Models an event-details response body for kotlinx serialization, with every field nullable.
 */
package com.dormevel.app.data.myaarp.dto

import kotlinx.serialization.Serializable

/**
 * Null defaults let decoding succeed when a field is missing from the payload.
 */
@Serializable
data class NbxDetailsResponseDto(
    val duration: Double? = null,
    val errorMessage: String? = null,
    val eventCount: Int? = null,
    val events: List<NbxEventDto>? = null,
    val limit: String? = null,
    val message: String? = null,
    val offset: String? = null,
    val status: String? = null,
    val statusCode: String? = null
)
