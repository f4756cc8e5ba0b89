/*
 * Converts event category responses between their network models and Realm copies, recursing from
 * response to categories to subcategories and copying each field one for one.
 */
@file:JvmName("EventsCategoriesResponseRealmKt")

package com.dormevel.app.open.events.model

import com.dormevel.app.common.core.realm.ext.toRealmList
import com.dormevel.app.data.events.model.EventsCategoriesResponse
import com.dormevel.app.data.events.model.EventsCategory
import com.dormevel.app.data.events.model.EventsSubCategory

/**
 * No id is passed, so each conversion gets a fresh generated primary key, and storing the same
 * response twice yields two rows.
 */
fun EventsCategoriesResponse.toRealm(): EventsCategoriesResponseRealm =
    EventsCategoriesResponseRealm(
        status = status,
        statusCode = statusCode,
        message = message,
        errorMessage = errorMessage,
        categories = categories?.map { it.toRealm() }.toRealmList()
    )

/**
 * The generated id is dropped, and categories is rebuilt through the same toRealmList helper used
 * when storing.
 */
fun EventsCategoriesResponseRealm.fromRealm(): EventsCategoriesResponse =
    EventsCategoriesResponse(
        status = status,
        statusCode = statusCode,
        message = message,
        errorMessage = errorMessage,
        categories = categories?.map { it.fromRealm() }.toRealmList()
    )

/**
 * Category ids are copied as plain fields, since EventsCategoryRealm has no primary key for Realm
 * to match them on.
 */
fun EventsCategory.toRealm(): EventsCategoryRealm = EventsCategoryRealm(
    id = id,
    title = title,
    iconUrl = iconUrl,
    imageUrl = imageUrl,
    sortOrder = sortOrder,
    subcategories = subcategories?.map { it.toRealm() }.toRealmList()
)

fun EventsCategoryRealm.fromRealm(): EventsCategory = EventsCategory(
    id = id,
    title = title,
    iconUrl = iconUrl,
    imageUrl = imageUrl,
    sortOrder = sortOrder,
    subcategories = subcategories?.map { it.fromRealm() }.toRealmList()
)

/**
 * Leaf of the recursion: subcategories carry no nested list.
 */
fun EventsSubCategory.toRealm(): EventsSubCategoryRealm = EventsSubCategoryRealm(
    id = id,
    title = title,
    iconUrl = iconUrl,
    imageUrl = imageUrl,
    sortOrder = sortOrder
)

fun EventsSubCategoryRealm.fromRealm(): EventsSubCategory = EventsSubCategory(
    id = id,
    title = title,
    iconUrl = iconUrl,
    imageUrl = imageUrl,
    sortOrder = sortOrder
)
