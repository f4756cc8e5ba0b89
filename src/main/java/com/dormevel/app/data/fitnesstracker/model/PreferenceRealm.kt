/*
 * Declares a Realm-storable object holding one nullable string, suppressing visibility checks so
 * it can implement Realm's internal object interface by hand.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.fitnesstracker.model

import io.realm.kotlin.types.RealmObject
import com.dormevel.app.common.core.realm.RealmModelCompanion
import com.dormevel.app.common.core.realm.realmField
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.types.BaseRealmObject

open class PreferenceRealm(daily: String? = null) : RealmObject, RealmObjectInternal {
    var daily: String? by realmField(daily)

    /**
     * Backing reference required by RealmObjectInternal; it starts null on a new instance.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    /**
     * Companion receives the class and a factory producing an instance whose daily is null.
     */
    companion object : RealmModelCompanion<PreferenceRealm>(PreferenceRealm::class, { PreferenceRealm() })
}
