/*
 * Request payload carrying one optional device type, which defaults to null.
 */
package com.dormevel.app.data.fitnesstracker.dto

import kotlinx.serialization.Serializable

/**
 * Generates a kotlinx serializer, so a missing deviceType decodes as null.
 */
@Serializable
data class FitnessDeviceRequestDto(
    val deviceType: String? = null,
)
