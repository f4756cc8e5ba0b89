/*
 * Serializable events response; a missing data field defaults to empty, an explicit null stays
 * null.
 */
package com.dormevel.app.data.events.dto

import kotlinx.serialization.Serializable

@Serializable
data class EemcEventsDto(
    val paging: EemcPagingDto? = null,
    val data: List<EemcEventItemDto>? = emptyList(),
)
