/*
 * Sends the view-model analytics call that matches the tab selected in the given state.
 */
package com.dormevel.app.screens.events

import androidx.compose.runtime.State

import com.dormevel.app.screens.events.components.EventsUiState

private suspend fun trackSelectedTab(
    model: EventsViewModel,
    state: State<EventsUiState>,
) {
    // The state is read once, when this runs, so a tab change after that point is not tracked by
    // this call.
    when (state.value.selectedTab) {
        EventsSegmentedButtonType.TODAY -> model.trackEventsTodayTab()
        EventsSegmentedButtonType.THIS_WEEK -> model.trackEventsThisWeekTab()
        EventsSegmentedButtonType.UPCOMING -> model.trackEventsUpcomingTab()
    }
}
