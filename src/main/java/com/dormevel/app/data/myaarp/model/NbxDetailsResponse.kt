/*
 * Holds an event-details response: every property is nullable and defaults to null, so
 * NbxDetailsResponse() builds an empty instance.
 */
package com.dormevel.app.data.myaarp.model

data class NbxDetailsResponse(
    val duration: Double? = null,
    val errorMessage: Any? = null,
    val eventCount: Int? = null,
    val events: List<NbxEvent?>? = null,
    val limit: Any? = null,
    val message: Any? = null,
    val offset: Any? = null,
    val status: Any? = null,
    val statusCode: Any? = null
)
