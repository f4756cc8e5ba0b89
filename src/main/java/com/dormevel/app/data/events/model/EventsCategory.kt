package com.dormevel.app.data.events.model

/**
 * Represents an events category with its sub-categories.
 */
data class EventsCategory(
    /** Unique identifier. */
    val id: String? = null,
    /** Formatted title. */
    val title: String? = null,
    /** Icon url. */
    val iconUrl: String? = null,
    /** Image url. */
    val imageUrl: String? = null,
    /** Sort order of the category. */
    val sortOrder: Int? = null,
    /** List of sub-categories for this category. */
    val subcategories: List<EventsSubCategory>? = null
)
