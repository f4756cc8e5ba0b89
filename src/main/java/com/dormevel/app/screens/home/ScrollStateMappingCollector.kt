package com.dormevel.app.screens.home

import com.dormevel.app.common.designsystem.model.ScrollState

import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the scroll position-offset Pair into a [ScrollState] for the downstream collector.
 */
internal class ScrollStateMappingCollector(
    private val collector: FlowCollector<ScrollState>
) : FlowCollector<Pair<Int, Int>> {

    override suspend fun emit(value: Pair<Int, Int>) {
        // Argument order matters: first goes in as the position and second as the offset.
        collector.emit(ScrollState(value.first, value.second))
    }
}
