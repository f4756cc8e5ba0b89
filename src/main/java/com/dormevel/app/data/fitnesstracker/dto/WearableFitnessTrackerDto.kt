/*
 * Describes one wearable fitness tracker as JSON read or written with kotlinx.serialization.
 */
package com.dormevel.app.data.fitnesstracker.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON object missing any key still decodes; snake_case keys
 * map through SerialName.
 */
@Serializable
data class WearableFitnessTrackerDto(
    val type: String? = null,
    val connected: Boolean? = null,
    @SerialName("logo_url")
    val logoUrl: String? = null,
    @SerialName("display_name")
    val displayName: String? = null,
    val tagline: String? = null,
    @SerialName("disconnect_url")
    val disconnectUrl: String? = null,
    @SerialName("connect_url")
    val connectUrl: String? = null
)
