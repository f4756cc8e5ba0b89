/*
 * Exposes only the events filters of a UI state flow. Nothing runs until collect is called, which
 * collects the source through an EventsFiltersCollector, so repeated states also yield repeated
 * filters.
 */
package com.dormevel.app.screens.globalsearch

import com.dormevel.app.screens.globalsearch.model.GlobalSearchEventsFilters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventsFiltersFlow(private val source: Flow<GlobalSearchUiState>) : Flow<GlobalSearchEventsFilters> {

    override suspend fun collect(collector: FlowCollector<GlobalSearchEventsFilters>) {
        source.collect(EventsFiltersCollector(collector))
    }
}
