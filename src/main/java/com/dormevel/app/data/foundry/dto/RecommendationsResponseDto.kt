/*
 * Serializable response with a model UUID and a result list; each defaults to null when absent
 * from input.
 */
package com.dormevel.app.data.foundry.dto

import kotlinx.serialization.Serializable

@Serializable
data class RecommendationsResponseDto(
    val modelUuid: String? = null,
    val responseData: List<ResponseDataDto>? = null
)
