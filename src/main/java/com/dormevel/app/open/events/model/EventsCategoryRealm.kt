/*
 * Realm row for one event category with nullable fields and a list of subcategories that starts
 * out empty.
 */
package com.dormevel.app.open.events.model

import io.realm.RealmList
import io.realm.RealmObject

open class EventsCategoryRealm(
    var id: String? = null,
    var title: String? = null,
    var iconUrl: String? = null,
    var imageUrl: String? = null,
    var sortOrder: Int? = null,
    var subcategories: RealmList<EventsSubCategoryRealm>? = RealmList<EventsSubCategoryRealm>()
) : RealmObject()
