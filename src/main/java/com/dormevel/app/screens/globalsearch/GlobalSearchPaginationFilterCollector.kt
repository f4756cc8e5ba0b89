/*
 * Passes downstream only those pagination status states whose publication status is
 * StartPagination; every other value is dropped without an emission.
 */
package com.dormevel.app.screens.globalsearch

import com.dormevel.app.screens.globalsearch.model.GlobalSearchPaginationStatus
import com.dormevel.app.screens.globalsearch.model.GlobalSearchPaginationStatusState

import kotlinx.coroutines.flow.FlowCollector

class GlobalSearchPaginationFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast throws ClassCastException if a value is not a
        // GlobalSearchPaginationStatusState.
        val state = (value as GlobalSearchPaginationStatusState).publication
        if (state == GlobalSearchPaginationStatus.StartPagination)
        {
            collector.emit(value)
        }
    }
}
