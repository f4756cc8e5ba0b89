/*
 * Bundles the event detail screen's loading and failure flags with an EventDetailUi that defaults
 * to null.
 */
package com.dormevel.app.screens.eventdetails

data class EventDetailUiState(
    val isLoading: Boolean = false,
    val eventDetailUi: EventDetailUi? = null,
    val showIntermediateLoader: Boolean = false,
    val showFailure: Boolean = false,
    val showEventsNetworkFailure: Boolean = false,

    )
