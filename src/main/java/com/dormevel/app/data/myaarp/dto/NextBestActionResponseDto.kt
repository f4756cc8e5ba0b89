/*
 * Deserializes a next-best-action reply; a missing model ID or action list becomes null.
 */
package com.dormevel.app.data.myaarp.dto

import kotlinx.serialization.Serializable

@Serializable
data class NextBestActionResponseDto(
    val modelUuid: String? = null,
    val responseData: List<NextBestActionDto>? = null
)
