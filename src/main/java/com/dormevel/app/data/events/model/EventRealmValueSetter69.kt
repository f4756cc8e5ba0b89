/*
 * Writes a prepared RealmValue transport directly into one property of a managed Realm object,
 * through the internal Realm API that the file suppression makes visible.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

internal class EventRealmValueSetter69(private val reference: RealmObjectReference<*>, private val key: PropertyKey) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)
    }
}
