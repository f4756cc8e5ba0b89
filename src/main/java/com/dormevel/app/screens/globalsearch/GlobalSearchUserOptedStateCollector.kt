/*
 * Maps each upstream GlobalSearchUiState to its userOptedState string and emits it; a value of any
 * other type fails the cast.
 */
package com.dormevel.app.screens.globalsearch

import kotlinx.coroutines.flow.FlowCollector

class GlobalSearchUserOptedStateCollector<T>(
    private val collector: FlowCollector<String>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val state = (value as GlobalSearchUiState).userOptedState
        collector.emit(state)
    }
}
