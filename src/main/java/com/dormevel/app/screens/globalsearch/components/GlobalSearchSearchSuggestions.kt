package com.dormevel.app.screens.globalsearch.components

import androidx.compose.runtime.Composable
import com.dormevel.app.common.designsystem.components.AarpHorizontalDivider
import com.dormevel.app.common.ui.SearchSuggestions
import com.dormevel.app.data.searchsuggestions.SearchSuggestionsRoute
import com.dormevel.app.data.searchsuggestions.model.SearchSuggestionItemUi

/**
 *  This function composes the search suggestion UI
 *
 * @param searchSuggestionsRoute Route configuration for the search suggestions
 * @param searchSuggestions Current list of search suggestions to display
 * @param onSuggestionSelected Callback invoked when a suggestion is tapped. Receives the suggestion text as a String.
 *
 */
@Composable
internal fun GlobalSearchSearchSuggestions(
    searchSuggestionsRoute: SearchSuggestionsRoute,
    searchSuggestions: List<SearchSuggestionItemUi>,
    onSuggestionSelected: (String) -> Unit,
) {
    // Add horizontal divider at the top of the search suggestions
    AarpHorizontalDivider()

    // Divider sits above the list; all three arguments pass through unchanged, so a tapped
    // suggestion's text reaches the caller's callback directly.
    SearchSuggestions(
        searchSuggestionsRoute = searchSuggestionsRoute,
        searchSuggestions = searchSuggestions,
        onSuggestionSelected = onSuggestionSelected,
    )
}
