package com.dormevel.app.screens.globalsearch

import kotlinx.coroutines.flow.update

/**
 * A helper class to store an incoming search query in the UI state
 */
class QueryUpdater(private val model: GlobalSearchViewModel) {

    /**
     * Invoke this instance of the query updater to store queries
     */
    suspend operator fun invoke(query: String) {
        // update retries the copy if the state changed concurrently, so no other field write is
        // lost.
        model.mutableUiState.update { it.copy(query = query) }
    }
}
