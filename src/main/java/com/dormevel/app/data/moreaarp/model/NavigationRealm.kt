/*
 * Stores a navigation entry's destination, icon and title strings as a Realm object; each property
 * goes through a realmField delegate that defaults to an empty string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

class NavigationRealm : RealmObject, RealmObjectInternal {
    var destination: String by realmField("")
    var icon: String by realmField("")
    var title: String by realmField("")

    constructor(
        destination: String = "",
        icon: String = "",
        title: String = "",
    ) {
        // These assignments go through the realmField delegates, just as later writes to the
        // properties do.
        this.destination = destination
        this.icon = icon
        this.title = title
    }

    // Realm creates new instances through the no-argument constructor.
    constructor() {
    }

    /**
     * Required by RealmObjectInternal; it starts null for instances made by either constructor.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * The companion gives RealmModelCompanion the class and a factory that calls the no-argument
     * constructor.
     */
    companion object : RealmModelCompanion<NavigationRealm>(NavigationRealm::class, { NavigationRealm() })
}
