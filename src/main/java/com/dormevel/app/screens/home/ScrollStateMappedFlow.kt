package com.dormevel.app.screens.home

import com.dormevel.app.common.designsystem.model.ScrollState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the scroll position-offset Pair as a ScrollState to update each time it is collected.
 */
internal class ScrollStateMappedFlow(private val source: Flow<Pair<Int, Int>>) :
    Flow<ScrollState> {

    /**
     * Each collect starts a fresh collection of the source and maps every pair as it arrives.
     */
    override suspend fun collect(collector: FlowCollector<ScrollState>) {
        source.collect(ScrollStateMappingCollector(collector))
    }
}
