package com.dormevel.app.data.events.model

/**
 * Both the list and its entries may be null; limit and offset are strings.
 */
data class EventDetails(
    val duration: Double? = null,
    val errorMessage: String? = null,
    val eventCount: Int? = null,
    val events: List<Event?>? = null,
    val limit: String? = null,
    val message: String? = null,
    val offset: String? = null,
    val status: String? = null,
    val statusCode: String? = null,
)
