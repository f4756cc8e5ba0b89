/*
 * Wraps one search hit's Raw record, which toEvent turns into an Event.
 */
package com.dormevel.app.data.events.model

data class EventsSearchItem(
    val raw: Raw? = null
)
