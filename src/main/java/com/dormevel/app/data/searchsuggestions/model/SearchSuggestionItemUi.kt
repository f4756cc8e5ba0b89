/*
 * UI row data holding a suggestion's expression and the text to highlight.
 */
package com.dormevel.app.data.searchsuggestions.model

data class SearchSuggestionItemUi(
    val expression: String? = null,
    val highlighted: String? = null
)
