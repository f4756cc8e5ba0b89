package com.dormevel.app.screens.events.components

/**
 * Represents the various types of events supported.
 * Each type contains specific data relevant to that event type.
 */
sealed class EventType {
    /**
     * An in-person event.
     * @property locationName The name of the location (optional).
     * @property address The physical address of the event.
     */
    data class InPerson(
        val locationName: String? = null,
        val address: String,
    ) : EventType()

    /**
     * An online event.
     * @property regionalScope The regional scope (optional).
     */
    data class Online(
        val regionalScope: String? = null
    ) : EventType()

    /**
     * A hybrid event that combines both in-person and online aspects.
     * @property locationName The name of the in-person location (optional).
     * @property address The physical address of the in-person component.
     * @property regionalScope The regional scope.
     */
    data class Hybrid(
        val locationName: String? = null,
        val address: String,
        val regionalScope: String,
    ) : EventType()

    /**
     * No specific event type defined.
     */
    data object None : EventType()
}
