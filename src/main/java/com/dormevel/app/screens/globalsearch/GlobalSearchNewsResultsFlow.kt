/*
 * Exposes a GlobalSearchUiState flow as a flow of news result lists by wrapping each downstream
 * collector in a GlobalSearchNewsResultsCollector on collect.
 */
package com.dormevel.app.screens.globalsearch

import com.dormevel.app.screens.globalsearch.model.GlobalSearchNewsResult

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GlobalSearchNewsResultsFlow(
    private val upstream: Flow<GlobalSearchUiState>
) : Flow<List<GlobalSearchNewsResult>> {
    override suspend fun collect(collector: FlowCollector<List<GlobalSearchNewsResult>>) {
        // Each collect call starts a new upstream collection.
        upstream.collect(GlobalSearchNewsResultsCollector(collector))
    }
}
