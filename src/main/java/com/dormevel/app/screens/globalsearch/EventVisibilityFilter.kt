package com.dormevel.app.screens.globalsearch

import com.dormevel.app.data.events.EventUtils
import com.dormevel.app.screens.events.components.EventCardUi

/**
 * Event visibility filter
 *
 * Tells whether an event card is visible for the given user state
 */
class EventVisibilityFilter(private val userState: String?) {

    suspend operator fun invoke(eventCard: EventCardUi): Boolean {
        // A card without an event is still checked, with null passed for planner status and
        // publish-to state.
        return EventUtils.isEventVisibleForUserState(
            eventPlanningStatus = eventCard.event?.plannerStatus,
            publishToState = eventCard.event?.publishToState,
            userState = userState
        )
    }
}
