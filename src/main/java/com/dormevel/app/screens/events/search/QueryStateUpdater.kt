/*
 * Writes the latest query text into the view model's UI state and keeps every other field as it
 * was.
 */
package com.dormevel.app.screens.events.search

import kotlinx.coroutines.flow.update

class QueryStateUpdater(
    private val model: EventsSearchViewModel,
) {
    suspend operator fun invoke(query: String) {
        model.mutableUiState.update { it.copy(query = query) }
    }
}
