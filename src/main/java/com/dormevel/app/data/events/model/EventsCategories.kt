/*
 * Holds a category lookup response and resolves titles against its category list. Each query takes
 * the first category whose title matches, each with its own matching rule. A null category list
 * gives empty results.
 */
package com.dormevel.app.data.events.model

import com.dormevel.app.common.core.extensions.equalsIgnoreCase
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty

data class EventsCategories(
    val status: String? = null,
    val statusCode: String? = null,
    val message: String? = null,
    val errorMessage: String? = null,
    val categories: List<EventsCategory>? = null
) {
    // The first tag is skipped; only the remaining tags that match a known category title are listed.
    fun getAlsoListedInCategories(eventCategoryTags: List<String>): String {
        // Matching is exact and case-sensitive. For example, tags ["Music", "Art", "art"] against
        // a list holding only "Art" give "Art".
        return eventCategoryTags.drop(1).mapNotNull { title ->
            categories?.firstOrNull { it.title == title }?.title
        }.joinToString(", ")
    }

    fun getCategoryIconByTitle(category: String): String {
        // Whole-title match, ignoring case.
        val eventsCategory = categories?.firstOrNull {
            it.title?.equalsIgnoreCase(category) == true
        }
        val icon = eventsCategory?.iconUrl.orEmpty()
        val id = eventsCategory?.id.orEmpty()

        // The file name is appended to iconUrl. For example, id "MUS" adds
        // "events-mus-circle-2x.png". If either value is missing, the result is "".
        return if (icon.isNotNullOrEmpty() && id.isNotNullOrEmpty()) {
            icon.plus("events-${id.lowercase()}-circle-2x.png")
        } else ""
    }

    fun getCategoryIconUrl(category: String): String {
        // Substring match ignoring case, so the first category containing the text wins.
        val eventsCategory = categories?.firstOrNull { it.title?.contains(category.lowercase(), true) == true }

        val icon = eventsCategory?.iconUrl.orEmpty()
        val id = eventsCategory?.id.orEmpty()

        return if (icon.isNotNullOrEmpty() && id.isNotNullOrEmpty()) {
            icon.plus("events-${id.lowercase()}-circle-2x.png")
        } else ""
    }

    fun getCategoryTitle(category: String): String {
        // Both sides are trimmed before matching. The stored title is returned as it is.
        val eventsCategory = categories?.firstOrNull { it.title?.trim()?.contains(category.trim().lowercase(), true) == true }
        return eventsCategory?.title.orEmpty()
    }
}
