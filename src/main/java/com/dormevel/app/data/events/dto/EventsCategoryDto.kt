/*
 * Serializable form of an events category, including its nested list of subcategories.
 */
package com.dormevel.app.data.events.dto

import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so input that lacks any key still decodes.
 */
@Serializable
data class EventsCategoryDto(
    val id: String? = null,
    val title: String? = null,
    val iconUrl: String? = null,
    val imageUrl: String? = null,
    val sortOrder: Int? = null,
    val subcategories: List<EventsSubCategoryDto>? = null
)
