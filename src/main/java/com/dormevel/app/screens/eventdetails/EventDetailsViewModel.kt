package com.dormevel.app.screens.eventdetails

import com.dormevel.app.data.events.model.Event
import com.dormevel.app.screens.events.components.EventType

/**
 * Checks run in this order, so an event flagged both online and in-person becomes Online;
 * unmatched events become None.
 */
fun Event.toEventType(): EventType = when {
    isOnlineEvent -> EventType.Online(onlineTitle)
    isInPersonEvent -> EventType.InPerson(
        meetingLocationType = location.orEmpty(),
        mapAddress = fullAddress
    )

    isHybridEvent -> EventType.Hybrid(
        meetingLocationType = location.orEmpty(),
        mapAddress = fullAddress,
        onlineTitle = onlineTitle
    )

    else -> EventType.None
}

const val TAG = "EventDetailsViewModel"
