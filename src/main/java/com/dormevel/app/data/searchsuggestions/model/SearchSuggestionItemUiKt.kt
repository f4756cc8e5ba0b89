/*
 * Turns domain suggestions into UI rows; a null entry gives a row with both fields null.
 */
package com.dormevel.app.data.searchsuggestions.model

fun SearchSuggestions.mapToSearchSuggestionItemUI(): List<SearchSuggestionItemUi> {
    val suggestions = completions?.map { model ->
        SearchSuggestionItemUi(
            expression = model?.expression,
            highlighted = model?.getHighlightedSubText()
        )
    }
    // A null completions list yields an empty list instead of null.
    return suggestions ?: emptyList()
}
