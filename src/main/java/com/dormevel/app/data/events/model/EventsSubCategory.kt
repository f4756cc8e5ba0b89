/*
 * Holds nullable subcategory display data; each field defaults to null, so it can be built without
 * any arguments.
 */
package com.dormevel.app.data.events.model

data class EventsSubCategory(
    val id: String?= null,
    val title: String? = null,
    val iconUrl: String? = null,
    val imageUrl: String? = null,
    val sortOrder: Int? = null
)
