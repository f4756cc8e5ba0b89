package com.dormevel.app.data.events.dto

import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so a response missing either key still decodes.
 */
@Serializable
data class RecommendedEventResponseDto(
    val modelUuid: String? = null,
    val responseData: List<RecommendedEventDto>? = null
)
