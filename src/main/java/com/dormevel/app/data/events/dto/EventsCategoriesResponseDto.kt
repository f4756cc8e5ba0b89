/*
 * Serializable response model holding status fields and an optional list of event categories.
 */
package com.dormevel.app.data.events.dto

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the payload decode without failing.
 */
@Serializable
data class EventsCategoriesResponseDto(
    val status: String? = null,
    val statusCode: String? = null,
    val message: String? = null,
    val errorMessage: String? = null,
    val categories: List<EventsCategoryDto>? = null,
)
