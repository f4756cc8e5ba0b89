/*
 * Holds the events category list mapped from its DTO and answers display lookups: icon URL and
 * title by id, icon URL by title, and the titles of an event's secondary tags. The extension
 * functions below copy DTO fields one to one and keep null nested lists null. Each lookup scans
 * the list and takes the first match, returning an empty string when nothing fits.
 */
package com.dormevel.app.data.events.model

import com.dormevel.app.common.core.extensions.equalsIgnoreCase
import com.dormevel.app.common.core.extensions.isNotNullOrEmpty
import com.dormevel.app.data.events.dto.EventsCategoriesResponseDto
import com.dormevel.app.data.events.dto.EventsCategoryDto
import com.dormevel.app.data.events.dto.EventsSubCategoryDto

data class EventsCategoriesResponse(
    val status: String? = null,
    val statusCode: String? = null,
    val message: String? = null,
    val errorMessage: String? = null,
    val categories: List<EventsCategory>? = null
){
    /**
     * The lowercased argument must equal the stored id exactly, so ids not stored in lowercase are
     * never found. The URL is the base iconUrl plus a fixed file name, e.g. base "icons/" with id
     * "music" gives "icons/events-music-circle-2x.png".
     */
    fun getCategoryIconUrl(category: String): String {
        val cat = categories?.find { it.id == category.lowercase() }
        val iconUrl = cat?.iconUrl.orEmpty()
        val idUrl = cat?.id.orEmpty()

        if (iconUrl.isNotNullOrEmpty() && idUrl.isNotNullOrEmpty()) {
            return iconUrl + "events-${idUrl.lowercase()}-circle-2x.png"
        }

        return ""
    }

    fun getCategoryTitle(category: String): String {
        val cat = categories?.find { it.id == category.lowercase() }
        return cat?.title.orEmpty()
    }

    fun getAlsoListedInCategories(eventCategoryTags: List<String>): String {
        // The first tag is the event's primary category, so only the rest are listed
        val tags = eventCategoryTags.drop(1)
        // Tags are compared to ids as given, with no lowercasing. Unknown tags and null titles are
        // dropped, so ["music","food"] yields only food's title, and a list of one or no tags
        // yields an empty string.
        return tags.mapNotNull { tag ->
            categories?.find { it.id == tag }?.title
        }.joinToString(", ")
    }

    fun getCategoryIconByTitle(category: String): String {
        // Builds the same file name as getCategoryIconUrl, but finds the category by a
        // case-insensitive title match.
        val cat = categories?.find { it.title?.equalsIgnoreCase(category) == true  }
        val iconUrl = cat?.iconUrl.orEmpty()
        val idUrl = cat?.id.orEmpty()

        if (iconUrl.isNotNullOrEmpty() && idUrl.isNotNullOrEmpty()) {
            return iconUrl + "events-${idUrl.lowercase()}-circle-2x.png"
        }

        return ""
    }
}

fun EventsCategoriesResponseDto.toDomainModel(): EventsCategoriesResponse {
    return EventsCategoriesResponse(
        status = status,
        statusCode = statusCode,
        message = message,
        errorMessage = errorMessage,
        categories = categories?.map { it.toDomainModel() }
        )
}

fun EventsCategoryDto.toDomainModel(): EventsCategory {
    return EventsCategory(
        id = id,
        title = title,
        iconUrl = iconUrl,
        imageUrl = imageUrl,
        sortOrder = sortOrder,
        subcategories = subcategories?.map { it.toDomainModel() }
    )
}

fun EventsSubCategoryDto.toDomainModel(): EventsSubCategory {
    return EventsSubCategory(
        id = id,
        title = title,
        iconUrl = iconUrl,
        imageUrl = imageUrl,
        sortOrder = sortOrder
    )
}
