/*
 * Views a UI state flow as a flow of publication result lists. Each collect starts a fresh
 * collection of the source through a PublicationsResultsCollector.
 */
package com.dormevel.app.screens.globalsearch

import com.dormevel.app.screens.globalsearch.model.GlobalSearchPublicationResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PublicationsResultsFlow(private val source: Flow<GlobalSearchUiState>) :
    Flow<List<GlobalSearchPublicationResult>> {

    override suspend fun collect(collector: FlowCollector<List<GlobalSearchPublicationResult>>) {
        source.collect(PublicationsResultsCollector(collector))
    }
}
