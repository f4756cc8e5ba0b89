/*
 * Holds a decoded events search response; every field defaults to null, so absent keys still
 * decode.
 */
package com.dormevel.app.data.events.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key results feeds resultData, and its entries may be null.
 */
@Serializable
data class EventsSearchDto(
    @SerialName("results")
    val resultData: List<EventsSearchItemDto?>? = null,
    val totalCount: Int? = null,
    val searchUid: String? = null,
    val duration: Int? = null
)
