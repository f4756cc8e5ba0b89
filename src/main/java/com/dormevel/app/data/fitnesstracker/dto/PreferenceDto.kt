package com.dormevel.app.data.fitnesstracker.dto

import kotlinx.serialization.Serializable

/**
 * Serialized preference payload; every field is optional and defaults to null.
 */
@Serializable
data class PreferenceDto(
    val daily: String? = null,
)
