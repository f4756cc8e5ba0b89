/*
 * Narrows a stream of search UI states to their events filters: each state passed to emit is
 * reduced to filter.eventsFilters and forwarded to the wrapped collector.
 */
package com.dormevel.app.screens.globalsearch

import com.dormevel.app.screens.globalsearch.model.GlobalSearchEventsFilters
import kotlinx.coroutines.flow.FlowCollector

class EventsFiltersCollector(private val collector: FlowCollector<GlobalSearchEventsFilters>) : FlowCollector<GlobalSearchUiState> {

    override suspend fun emit(value: GlobalSearchUiState) {
        collector.emit(value.filter.eventsFilters)
    }
}
