/*
 * Holds identifiers parsed from a search analytics response. Every field defaults to null, so
 * missing keys still deserialize.
 */
package com.dormevel.app.data.searchanalytics.dto

import kotlinx.serialization.Serializable

@Serializable
data class SearchAnalyticsResponseDto(
    val searchEventUid: String? = null,
    val visitId: String? = null,
    val visitorId: String? = null,
    val clientId: String? = null
)
