/*
 * Serializable pairing of an optional component id with its list of response items.
 */
package com.dormevel.app.data.foundry.dto

import kotlinx.serialization.Serializable

@Serializable
data class ResponseBundleDto(
    val componentId: String? = null,
    val response: List<ResponseItemDto>? = null
)
