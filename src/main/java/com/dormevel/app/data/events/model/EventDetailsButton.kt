/*
 * Sealed variants for an event details button; each carries an optional url, two also carry a date
 * string, and None carries nothing.
 */
package com.dormevel.app.data.events.model

sealed class EventDetailsButton {
    data class RegisterBy(val date: String, val url: String?) : EventDetailsButton()
    /**
     * Unlike RegisterBy, url comes before date here.
     */
    data class AttendEvent(val url: String?, val date: String) : EventDetailsButton()
    data class Registered(val url: String?) : EventDetailsButton()
    data class EventFull(val url: String?) : EventDetailsButton()
    data class ExternalLink(val url: String?) : EventDetailsButton()
    data class InternalLink(val url: String?) : EventDetailsButton()
    data object None : EventDetailsButton()
}
