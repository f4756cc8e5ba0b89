/*
 * Immutable record of one geofence point; description and fedId default to empty.
 */
package com.dormevel.app.data.benefits.geofence

data class GeoFenceLocation(
    val requestId: String,
    val title: String,
    val description: String = "",
    val latitude: Double,
    val longitude: Double,
    val fedId: String = ""
)
