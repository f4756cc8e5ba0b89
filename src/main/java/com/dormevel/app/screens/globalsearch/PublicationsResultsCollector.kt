/*
 * Maps each search UI state to its publicationsResults list and emits that to the wrapped
 * collector, even when the list has not changed.
 */
package com.dormevel.app.screens.globalsearch

import com.dormevel.app.screens.globalsearch.model.GlobalSearchPublicationResult
import kotlinx.coroutines.flow.FlowCollector

class PublicationsResultsCollector(
    private val collector: FlowCollector<List<GlobalSearchPublicationResult>>
) : FlowCollector<GlobalSearchUiState> {

    override suspend fun emit(value: GlobalSearchUiState) {
        collector.emit(value.publicationsResults)
    }
}
