/*
 * Decides whether transition events should be published by combining the configuration's
 * aggregation flag with the list of active trackers: only aggregation on plus an active PAGE
 * tracker gives DISABLED. Tracker add and remove calls update a shared state flow, which
 * recomputes the result, and the latest value is replayed to each new collector.
 */
package com.welredor.android.event

import com.welredor.android.config.ConfigProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch

/**
 * A class whose responsibility it is to contain the logic around the [SdkConfiguration.isEntryExitAggregationEnabled]
 */
internal class ShouldPublishTransitionEventsProviderImpl(
    configProvider: ConfigProvider,
    private val coroutineScope: CoroutineScope
) : ShouldPublishTransitionEventsProvider {
    /**
     * Kept as a list, so duplicates count: adding PAGE twice and removing it once leaves one PAGE,
     * keeping publishing disabled.
     */
    private val activeTrackers = MutableStateFlow<List<TrackerType>>(emptyList())

    override val shouldPublishTransitionEvents: Flow<TransitionEventPublishingState> =
        configProvider.configurationFlow.map { it.isEntryExitAggregationEnabled }
            .combine(activeTrackers) { isAggregationEnabled, list ->
                if (!isAggregationEnabled || !list.contains(TrackerType.PAGE)) {
                    // If aggregation is enabled and the page tracker is currently active we don't want to send transition events
                    TransitionEventPublishingState.ENABLED
                } else {
                    TransitionEventPublishingState.DISABLED
                }
            }
            .shareIn(coroutineScope, SharingStarted.Lazily, replay = 1)

    override fun addActiveTracker(tracker: TrackerType) {
        coroutineScope.launch {
            // Runs in a launched coroutine, so collectors see the new list after this method
            // returns, not during it.
            activeTrackers.emit(activeTrackers.value + tracker)
        }
    }

    override fun removeActiveTracker(tracker: TrackerType) {
        coroutineScope.launch {
            activeTrackers.emit(activeTrackers.value - tracker)
        }
    }
}
