/*
 * Converts event category response DTOs into domain models by copying each field unchanged. Nested
 * category and subcategory lists are mapped item by item, and a null list stays null rather than
 * becoming empty. The JvmName sets the class name Java callers use for these top-level functions.
 */
@file:JvmName("EventsCategoriesKt")

package com.dormevel.app.data.events.model

import com.dormevel.app.data.events.dto.EventsCategoriesResponseDto
import com.dormevel.app.data.events.dto.EventsCategoryDto
import com.dormevel.app.data.events.dto.EventsSubCategoryDto

fun EventsCategoriesResponseDto.toDomainModel() = EventsCategories(
    status = status,
    statusCode = statusCode,
    message = message,
    errorMessage = errorMessage,
    categories = categories?.map { it.toDomainModel() }
)

fun EventsCategoryDto.toDomainModel() = EventsCategory(
    id = id,
    title = title,
    iconUrl = iconUrl,
    imageUrl = imageUrl,
    sortOrder = sortOrder,
    subcategories = subcategories?.map { it.toDomainModel() }
)

fun EventsSubCategoryDto.toDomainModel() = EventsSubCategory(
    id = id,
    title = title,
    iconUrl = iconUrl,
    imageUrl = imageUrl,
    sortOrder = sortOrder
)
