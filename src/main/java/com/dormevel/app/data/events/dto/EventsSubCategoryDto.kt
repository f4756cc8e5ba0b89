/*
 * Holds one events subcategory decoded with kotlinx.serialization; each field falls back to null
 * when missing.
 */
package com.dormevel.app.data.events.dto

import kotlinx.serialization.Serializable

@Serializable
data class EventsSubCategoryDto(
    val id: String? = null,
    val title: String? = null,
    val iconUrl: String? = null,
    val imageUrl: String? = null,
    val sortOrder: Int? = null
)
