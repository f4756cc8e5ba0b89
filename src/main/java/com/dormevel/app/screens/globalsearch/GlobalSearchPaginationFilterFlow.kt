/*
 * Narrows a pagination status state flow to states whose publication status is StartPagination by
 * collecting upstream through a GlobalSearchPaginationFilterCollector, so downstream sees only
 * requests to start publication paging.
 */
package com.dormevel.app.screens.globalsearch

import com.dormevel.app.screens.globalsearch.model.GlobalSearchPaginationStatusState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class GlobalSearchPaginationFilterFlow(
    private val upstream: Flow<GlobalSearchPaginationStatusState>
) : Flow<GlobalSearchPaginationStatusState> {
    override suspend fun collect(collector: FlowCollector<GlobalSearchPaginationStatusState>) {
        upstream.collect(GlobalSearchPaginationFilterCollector(collector))
    }
}
