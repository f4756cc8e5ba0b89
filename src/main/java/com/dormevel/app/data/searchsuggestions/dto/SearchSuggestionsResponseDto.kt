/*
 * Serializable suggestions response; both fields default to null when absent from the input.
 */
package com.dormevel.app.data.searchsuggestions.dto

import kotlinx.serialization.Serializable

@Serializable
data class SearchSuggestionsResponseDto(
    val completions: List<SearchCompletionResponseDto?>? = null,
    val responseId: String? = null
)
