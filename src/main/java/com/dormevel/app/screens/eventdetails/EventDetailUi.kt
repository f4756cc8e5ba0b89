/*
 * Holds the values an event detail screen shows as one data class. Every field has a default, so a
 * caller can build it empty and fill in fields through the generated copy function.
 */
package com.dormevel.app.screens.eventdetails

import com.dormevel.app.data.events.model.Event
import com.dormevel.app.data.events.model.EventDetailsButton
import com.dormevel.app.screens.events.components.EventType

/**
 * Defaults are empty strings, false flags, zero coordinates, a null type and event, and
 * EventDetailsButton.None. Equality compares every field, including the nested event.
 */
data class EventDetailUi(
    val title: String = "",
    val imageUrl: String = "",
    val isEventSaved: Boolean = false,
    val startDate: String = "",
    val time: String = "",
    val eventType: EventType? = null,
    val category: String = "",
    val categoryImageUrl: String = "",
    val alsoListedIn: String = "",
    val showMap: Boolean = false,
    val locationName: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0,
    val address: String = "",
    val isEventFull: Boolean = false,
    val isRegistered: Boolean = false,
    val showAarpEventText: Boolean = false,
    val eventDescription: String = "",
    val eventDetailsButton: EventDetailsButton = EventDetailsButton.None,
    val visitWebsiteUrl: String = "",
    val event: Event? = null,
    val plannerName: String = "",
    val plannerEmail: String = "",
    val isPlannerDetailsPresent: Boolean = false,

    )
