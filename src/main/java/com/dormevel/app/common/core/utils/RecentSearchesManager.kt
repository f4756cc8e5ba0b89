/*
 * Keeps a most-recent-first list of search strings for each preference key in the preferences
 * repository, and mirrors it into a state flow. updateRecentSearches and persistRecentSearches
 * only write storage. The flow changes only in checkRecentSearches, removeRecentSearchItem and
 * clearAllRecentSearches, so collectors do not see an update until checkRecentSearches runs again.
 */
package com.dormevel.app.common.core.utils

import androidx.datastore.preferences.core.Preferences
import com.dormevel.app.common.designsystem.model.RecentSearch
import com.dormevel.app.data.preferences.datastore.ISharedPreferencesRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class RecentSearchesManager @Inject constructor(
    private val preferencesRepository: ISharedPreferencesRepository,
) {

    /**
     * Starts as Empty and holds whatever the last check, removal or clear published.
     */
    private val recentSearchesState = MutableStateFlow<RecentSearchesState>(RecentSearchesState.Empty)
    private val recentSearchesFlow: StateFlow<RecentSearchesState> = recentSearchesState.asStateFlow()
    val recentSearches: StateFlow<RecentSearchesState> get() = recentSearchesFlow

    suspend fun loadRecentSearches(preferenceKey: Preferences.Key<String>): RecentSearch? {
        return preferencesRepository.getRecentSearches(preferenceKey)
    }

    suspend fun persistRecentSearches(preferenceKey: Preferences.Key<String>, recentSearches: List<String>) {
        // Entries are trimmed so they match the trimmed query that updateRecentSearches checks for
        // duplicates.
        val updatedList = recentSearches.map { it.trim() }
        preferencesRepository.saveRecentSearches(preferenceKey, RecentSearch(updatedList))
    }

    suspend fun checkRecentSearches(preferenceKey: Preferences.Key<String>) {
        val recentSearches = loadRecentSearches(preferenceKey)?.recentSearches
        // A missing record and an empty list both map to Empty, so RecentSearches is only
        // published with at least one entry.
        if (!recentSearches.isNullOrEmpty()) {
            recentSearchesState.value = RecentSearchesState.RecentSearches(recentSearches)
        } else {
            recentSearchesState.value = RecentSearchesState.Empty
        }
    }

    suspend fun clearAllRecentSearches(preferenceKey: Preferences.Key<String>) {
        preferencesRepository.clear(preferenceKey)
        recentSearchesState.value = RecentSearchesState.Empty
    }

    suspend fun removeRecentSearchItem(preferenceKey: Preferences.Key<String>, recentSearchItem: String) {
        // When nothing is stored, this returns without changing the state or writing storage.
        val list = loadRecentSearches(preferenceKey)?.recentSearches?.toMutableList() ?: return
        if (list.isEmpty()) return

        // Only the first equal entry is dropped. If the item is absent, the unchanged list is
        // still published and written back.
        list.remove(recentSearchItem)
        if (list.isNotEmpty()) {
            recentSearchesState.value = RecentSearchesState.RecentSearches(list)
        } else {
            recentSearchesState.value = RecentSearchesState.Empty
        }
        // The state is published before the write, so collectors see the change even while saving
        // is still in progress.
        persistRecentSearches(preferenceKey, list)
    }

    suspend fun updateRecentSearches(preferenceKey: Preferences.Key<String>, query: String) {
        val storedSearch = query.trim()
        // A repeated query moves to the front instead of being duplicated: stored [a, b, c] and
        // query " b " give [b, a, c].
        val searches = loadRecentSearches(preferenceKey)?.recentSearches?.toMutableList() ?: mutableListOf()
        if (searches.contains(storedSearch)) {
            searches.remove(storedSearch)
        }

        searches.add(0, storedSearch)
        // Adding one entry can exceed the cap by one (10 stored plus 1 new gives 11), so only the
        // oldest entry at the end is dropped.
        if (searches.size > MAX_RECENT_SEARCHES_COUNT) {
            searches.removeAt(searches.lastIndex)
        }
        persistRecentSearches(preferenceKey, searches)
    }

    companion object {
        const val MAX_RECENT_SEARCHES_COUNT = 10
    }
}
