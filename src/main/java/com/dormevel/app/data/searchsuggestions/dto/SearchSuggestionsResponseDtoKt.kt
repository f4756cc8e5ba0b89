/*
 * Maps suggestion DTOs to domain models field by field, adding no validation or defaults.
 */
package com.dormevel.app.data.searchsuggestions.dto

import com.dormevel.app.data.searchsuggestions.model.SearchCompletion
import com.dormevel.app.data.searchsuggestions.model.SearchSuggestions

/**
 * Null entries in completions stay null, and a null list stays null rather than becoming empty.
 */
fun SearchSuggestionsResponseDto.toDomainModel(): SearchSuggestions = SearchSuggestions(
    completions = this.completions?.map{it?.toDomainModel()},
    responseId = this.responseId
)

fun SearchCompletionResponseDto.toDomainModel(): SearchCompletion = SearchCompletion(
    expression = this.expression,
    score = this.score,
    highlighted = this.highlighted,
    executableConfidence = this.executableConfidence,
    objectId = this.objectId
)
