/*
 * Realm row for one event subcategory, the leaf of the category tree, with every field nullable.
 */
package com.dormevel.app.open.events.model

import io.realm.RealmObject

open class EventsSubCategoryRealm(
    var id: String? = null,
    var title: String? = null,
    var iconUrl: String? = null,
    var imageUrl: String? = null,
    var sortOrder: Int? = null
) : RealmObject()
