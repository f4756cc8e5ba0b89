/*
 * Persisted tab entry with four string fields, each delegated through realmField with an
 * empty-string argument; the file-level suppression allows implementing Realm's internal
 * RealmObjectInternal directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

class MoreAarpTabRealm() : RealmObject, RealmObjectInternal {
    var id: String by realmField("")
    var destination: String by realmField("")
    var icon: String by realmField("")
    var title: String by realmField("")

    /**
     * Calls the no-arg constructor first, so the field delegates exist before these assignments go
     * through them.
     */
    constructor(
        id: String = "",
        destination: String = "",
        icon: String = "",
        title: String = ""
    ) : this() {
        this.id = id
        this.destination = destination
        this.icon = icon
        this.title = title
    }

    /**
     * Starts as null for an object built by either constructor.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * The companion passes the no-arg constructor as the factory.
     */
    companion object : RealmModelCompanion<MoreAarpTabRealm>(MoreAarpTabRealm::class, { MoreAarpTabRealm() })
}
