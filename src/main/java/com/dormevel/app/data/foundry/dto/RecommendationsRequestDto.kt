/*
 * Serializable request body carrying an optional RequestData list, which defaults to null when
 * omitted.
 */
package com.dormevel.app.data.foundry.dto

import kotlinx.serialization.Serializable

@Serializable
data class RecommendationsRequestDto(
    val requestData: List<RequestData>? = null
)
