/*
 * Describes an events query as one of two shapes sharing a date range: by zip code or by
 * coordinates.
 */
package com.dormevel.app.data.events.model

sealed class AllEventsRequest {
    data class ZipCode(
        val startDate: String,
        val endDate: String,
        val zipCode: String
    ) : AllEventsRequest()

    data class LatLong(
        val startDate: String,
        val endDate: String,
        val latitude: Double,
        val longitude: Double
    ) : AllEventsRequest()
}
