/*
 * Serializable response with an optional model UUID and experience list, both defaulting to null.
 */
package com.dormevel.app.data.myaarp.dto

import kotlinx.serialization.Serializable

@Serializable
data class NextBestExperienceResponseDto(
    val modelUuid: String? = null,
    val responseData: List<NextBestExperienceDto>? = null
)
