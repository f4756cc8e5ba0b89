/*
 * Domain form of the suggestions response, mirroring the DTO's nullable fields.
 */
package com.dormevel.app.data.searchsuggestions.model

data class SearchSuggestions(
    val completions: List<SearchCompletion?>? = null,
    val responseId: String? = null
)
