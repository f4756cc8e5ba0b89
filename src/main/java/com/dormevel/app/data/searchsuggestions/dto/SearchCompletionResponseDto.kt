/*
 * Carries one decoded search completion; every field defaults to null, so input lacking any key
 * still decodes.
 */
package com.dormevel.app.data.searchsuggestions.dto

import kotlinx.serialization.Serializable

@Serializable
data class SearchCompletionResponseDto(
    val expression: String? = null,
    val score: Double? = null,
    val highlighted: String? = null,
    val executableConfidence: Double? = null,
    val objectId: String? = null,
)
