package com.dormevel.app.data.events.model

import io.realm.kotlin.types.RealmObject

/**
 * Realm builds stored objects through this empty constructor, so keep it alongside the
 * field-setting one below.
 */
class EventsSubCategoryRealm() : RealmObject {
    var id: String? = null

    var title: String? = null

    var iconUrl: String? = null

    var imageUrl: String? = null

    var sortOrder: Int? = null

    constructor(
        id: String? = null,
        title: String? = null,
        iconUrl: String? = null,
        imageUrl: String? = null,
        sortOrder: Int? = null
    ) : this() {
        this.id = id
        this.title = title
        this.iconUrl = iconUrl
        this.imageUrl = imageUrl
        this.sortOrder = sortOrder
    }
}
