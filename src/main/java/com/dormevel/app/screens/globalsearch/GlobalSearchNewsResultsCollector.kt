/*
 * Maps each upstream value, which must be a GlobalSearchUiState, to its newsResults list and emits
 * that list downstream.
 */
package com.dormevel.app.screens.globalsearch

import com.dormevel.app.screens.globalsearch.model.GlobalSearchNewsResult

import kotlinx.coroutines.flow.FlowCollector

class GlobalSearchNewsResultsCollector<T>(
    val collector: FlowCollector<List<GlobalSearchNewsResult>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value of any other type throws ClassCastException.
        val results = (value as GlobalSearchUiState).newsResults
        collector.emit(results)
    }
}
