/*
 * Converts the events-category response between its domain model and Realm storage objects, in
 * both directions. Response mappers call category mappers, which call sub-category mappers, so one
 * call converts the whole tree.
 */
package com.dormevel.app.data.events.model

import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.ext.toRealmList

fun EventsCategoriesResponseRealm.fromRealm() = EventsCategories(
    status,
    statusCode,
    message,
    errorMessage,
    categories.map { it.fromRealm() }.toRealmList()
)

/**
 * A null category list is stored as an empty Realm list, so reading it back gives an empty list
 * rather than null.
 */
fun EventsCategories.toRealm() = EventsCategoriesResponseRealm(
    status = status,
    statusCode = statusCode,
    message = message,
    errorMessage = errorMessage,
    categories = categories?.map { it.toRealm() }?.toRealmList() ?: realmListOf()
)

fun EventsCategoryRealm.fromRealm() = EventsCategory(
    id,
    title,
    iconUrl,
    imageUrl,
    sortOrder,
    subcategories.map { it.fromRealm() }.toRealmList()
)

/**
 * Null sub-categories likewise become an empty Realm list.
 */
fun EventsCategory.toRealm() = EventsCategoryRealm(
    id,
    title,
    iconUrl,
    imageUrl,
    sortOrder,
    subcategories?.map { it.toRealm() }?.toRealmList() ?: realmListOf()
)

fun EventsSubCategoryRealm.fromRealm() = EventsSubCategory(
    id,
    title,
    iconUrl,
    imageUrl,
    sortOrder
)

fun EventsSubCategory.toRealm() = EventsSubCategoryRealm(
    id,
    title,
    iconUrl,
    imageUrl,
    sortOrder
)
