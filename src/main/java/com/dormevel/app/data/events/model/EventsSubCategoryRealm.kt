/*
 * Defines a Realm-stored event subcategory with five nullable fields backed by realmField
 * delegates, a constructor that sets them all at once, and a companion for RealmModelCompanion;
 * the Suppress annotation lets the file use Realm's internal interface and reference types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

class EventsSubCategoryRealm() : RealmObject, RealmObjectInternal {
    var id: String? by realmField(null)

    var title: String? by realmField(null)

    var iconUrl: String? by realmField(null)

    var imageUrl: String? by realmField(null)

    var sortOrder: Int? by realmField(null)

    /**
     * Calls this() first, so the delegates exist before the five assignments below.
     */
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

    /**
     * Overrides the object reference required by RealmObjectInternal and starts it as null.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Gives RealmModelCompanion the class and a no-argument factory, which is why the primary
     * constructor takes no parameters.
     */
    companion object : RealmModelCompanion<EventsSubCategoryRealm>(EventsSubCategoryRealm::class, { EventsSubCategoryRealm() })
}
