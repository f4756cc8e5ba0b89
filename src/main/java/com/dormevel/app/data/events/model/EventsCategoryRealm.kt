@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import com.dormevel.app.common.core.realm.realmList
import io.realm.kotlin.ext.realmListOf
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmList
import io.realm.kotlin.types.RealmObject

open class EventsCategoryRealm() : RealmObject, RealmObjectInternal {
    var id: String? by realmField(null)
    var title: String? by realmField(null)
    var iconUrl: String? by realmField(null)
    var imageUrl: String? by realmField(null)
    var sortOrder: Int? by realmField(null)
    var subcategories: RealmList<EventsSubCategoryRealm> by realmList()

    constructor(
        id: String? = null,
        title: String? = null,
        iconUrl: String? = null,
        imageUrl: String? = null,
        sortOrder: Int? = null,
        subcategories: RealmList<EventsSubCategoryRealm> = realmListOf(),
    ) : this() {
        this.id = id
        this.title = title
        this.iconUrl = iconUrl
        this.imageUrl = imageUrl
        this.sortOrder = sortOrder
        this.subcategories = subcategories
    }

    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    companion object : RealmModelCompanion<EventsCategoryRealm>(EventsCategoryRealm::class, { EventsCategoryRealm() })
}
