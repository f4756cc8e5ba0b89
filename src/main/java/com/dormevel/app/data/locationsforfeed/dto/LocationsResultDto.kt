/*
 * Serializable locations response in which every field is nullable and defaults to null, so keys
 * missing from the input decode as null.
 */
package com.dormevel.app.data.locationsforfeed.dto

import kotlinx.serialization.Serializable

@Serializable
data class LocationsResultDto(
    val status: String? = null,
    val statusCode: Int? = null,
    val message: String? = null,
    val errorMessage: String? = null,
    val locations: List<LocationForFeedDto>? = null,
    val duration: Double? = null,
    val count: Long? = null,
    val notificationThreshold: Double? = null,
)
