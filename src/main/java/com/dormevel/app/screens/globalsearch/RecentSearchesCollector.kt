/*
 * Collects the recent-searches flow and turns each state into a page state on the view model:
 * either the list of recent searches or the empty state.
 */
package com.dormevel.app.screens.globalsearch

import com.dormevel.app.common.core.utils.RecentSearchesState
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPageState
import kotlinx.coroutines.flow.FlowCollector

class RecentSearchesCollector<T>(private val model: GlobalSearchViewModel) :
    FlowCollector<RecentSearchesState> {

    override suspend fun emit(value: RecentSearchesState) =
        when (value) {
            is RecentSearchesState.RecentSearches -> {
                model.setPageState(GlobalSearchPageState.RecentSearches(value.recentSearches))
            }

            is RecentSearchesState.Empty -> {
                // An empty history shows the empty state rather than an empty list.
                model.setPageState(GlobalSearchPageState.EmptyState)
            }
        }
}
