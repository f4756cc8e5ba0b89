package com.dormevel.app.screens.events.search

import kotlinx.coroutines.flow.update

/**
 * Handle events search query update.
 *
 * @param eventSearchQuery the updated events search query.
 */
fun EventsSearchViewModel.searchQueryCollector(eventSearchQuery: String) {
    // Reset the results to the empty state
    setState(EventSearch.EmptyState)

    // update reapplies the lambda until its compare-and-set succeeds, so concurrent edits survive.
    mutableUiState.update {
        it.copy(
            searchQuery = eventSearchQuery,
        )
    }
}
