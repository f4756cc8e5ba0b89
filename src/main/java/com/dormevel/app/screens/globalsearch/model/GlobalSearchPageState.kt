/*
 * Models which of five mutually exclusive views the global search page shows; only the
 * recent-searches and suggestions states carry data.
 */
package com.dormevel.app.screens.globalsearch.model

import com.dormevel.app.data.searchsuggestions.model.SearchSuggestionItemUi

/**
 * Being sealed, a when over the page state can cover all five cases without an else branch.
 */
sealed class GlobalSearchPageState {
    data object Loading : GlobalSearchPageState()
    data object EmptyState : GlobalSearchPageState()
    data class RecentSearches(val recentSearches: List<String>) : GlobalSearchPageState()
    data class SearchPageSuggestions(val searchSuggestions: List<SearchSuggestionItemUi>) : GlobalSearchPageState()

    /**
     * Holds no payload; it only marks that results are being shown.
     */
    data object SearchResults : GlobalSearchPageState()
}
