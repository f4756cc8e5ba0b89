/*
 * Sealed screen states: results and empty carry no data, while recent searches and suggestions
 * each carry their own list.
 */
package com.dormevel.app.screens.news.search

import com.dormevel.app.data.searchsuggestions.model.SearchSuggestionItemUi

sealed class NewsSearchState {
    data object NewsSearchResults : NewsSearchState()
    data object EmptyState : NewsSearchState()
    data class RecentSearches(val recentSearches: List<String>) : NewsSearchState()
    data class SearchSuggestions(
        val searchSuggestions: List<SearchSuggestionItemUi>
    ) : NewsSearchState()
}
