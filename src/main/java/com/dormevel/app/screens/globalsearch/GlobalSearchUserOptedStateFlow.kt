/*
 * Projects a GlobalSearchUiState flow onto its userOptedState strings by collecting upstream
 * through a GlobalSearchUserOptedStateCollector; no deduplication is applied, so repeated values
 * pass through.
 */
package com.dormevel.app.screens.globalsearch

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GlobalSearchUserOptedStateFlow(
    private val upstream: Flow<GlobalSearchUiState>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(GlobalSearchUserOptedStateCollector(collector))
    }
}
