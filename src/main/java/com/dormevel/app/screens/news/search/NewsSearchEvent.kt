/*
 * Sealed news search events: applying a filter carries the query and advanced query, and clearing
 * carries only the query.
 */
package com.dormevel.app.screens.news.search

sealed class NewsSearchEvent {
    data class ApplyFilter(
        val query: String,
        val advancedQuery: String
    ) : NewsSearchEvent()

    data class ClearFilters(
        val query: String
    ) : NewsSearchEvent()

    data object RefreshAds : NewsSearchEvent()
}
