/*
 * Serializable payload of paging, registrant details and events; every field has a default, so
 * absent JSON keys still decode.
 */
package com.dormevel.app.data.events.dto

import kotlinx.serialization.Serializable

@Serializable
data class EemcEventDetailsDto(
    val paging: EemcPagingDto? = null,
    val registrantDetails: EemcRegistrantDetailsDto? = null,
    val registrantEventsData: List<EemcEventItemDto>? = emptyList(),
)
