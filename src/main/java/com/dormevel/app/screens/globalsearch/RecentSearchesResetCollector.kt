package com.dormevel.app.screens.globalsearch

import com.dormevel.app.common.core.utils.RecentSearchesState
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPageState

/**
 * When recent searches have been received in this collector,
 *
 * 1. clear the query
 * 2. forward the event
 */
class RecentSearchesResetCollector(private val model: GlobalSearchViewModel) {

    suspend operator fun invoke(value: RecentSearchesState) {
        // The query is always cleared first, then the page is set the same way
        // RecentSearchesCollector does.
        model.updateQuery("")

        when (value) {
            is RecentSearchesState.RecentSearches -> {
                model.setPageState(GlobalSearchPageState.RecentSearches(value.recentSearches))
            }

            is RecentSearchesState.Empty -> {
                model.setPageState(GlobalSearchPageState.EmptyState)
            }
        }
    }
}
