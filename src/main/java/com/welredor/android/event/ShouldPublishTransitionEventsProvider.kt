package com.welredor.android.event

import kotlinx.coroutines.flow.Flow

enum class TrackerType {
    PAGE,
}

enum class TransitionEventPublishingState {
    ENABLED,
    DISABLED,
}

/**
 * Whether segment entry and exit events are published, given the active trackers.
 */
internal interface ShouldPublishTransitionEventsProvider {
    val shouldPublishTransitionEvents: Flow<TransitionEventPublishingState>

    fun addActiveTracker(tracker: TrackerType)

    fun removeActiveTracker(tracker: TrackerType)
}
