/*
 * Models the screen's three modes. Only SearchSuggestions carries data; result items live in
 * PublicationsSearchUiState.publicationsSearchResults.
 */
package com.dormevel.app.screens.publications.search

import com.dormevel.app.data.searchsuggestions.model.SearchSuggestionItemUi

sealed class PublicationsSearchState {
    data object EmptyState : PublicationsSearchState()
    data class SearchSuggestions(val searchSuggestions: List<SearchSuggestionItemUi>) : PublicationsSearchState()
    data object PublicationsSearchResults : PublicationsSearchState()
}
