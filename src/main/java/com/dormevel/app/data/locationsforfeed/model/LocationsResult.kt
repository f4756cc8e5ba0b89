/*
 * Bundles a response's status details with an optional list of LocationForFeed entries; every
 * field defaults to null, so absent values stay null.
 */
package com.dormevel.app.data.locationsforfeed.model

data class LocationsResult(
    val status: String? = null,
    val statusCode: Int? = null,
    val message: String? = null,
    val errorMessage: String? = null,
    val locationForFeeds: List<LocationForFeed>? = null,
    val duration: Double? = null,
    val count: Long? = null,
    val notificationThreshold: Double? = null
)
