/*
 * Serializable request body that wraps a list of RequestData entries.
 */
package com.dormevel.app.data.events.dto

import kotlinx.serialization.Serializable

@Serializable
data class RecommendedEventRequestDto(
    val requestData: List<RequestData>
)
