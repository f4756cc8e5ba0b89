/*
 * Holds one global search result decoded with kotlinx.serialization; every field defaults to null,
 * so a missing key leaves it null.
 */
package com.dormevel.app.data.globalsearch.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The camelCase keys fill title, uri and uniqueId; the capitalized keys "Title", "Uri" and
 * "UniqueId" fill the fields ending in 2.
 */
@Serializable
data class GlobalResultDto(
    val title: String? = null,
    val uri: String? = null,
    val uniqueId: String? = null,
    val raw: GlobalRawDto? = null,
    @SerialName("Title") val title2: String? = null,
    @SerialName("Uri") val uri2: String? = null,
    @SerialName("UniqueId") val uniqueId2: String? = null
)
