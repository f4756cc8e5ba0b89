// Realm's internal API is used here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.fitnesstracker.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Callback that writes an already-converted RealmValue directly into the property at key of the
 * referenced UserDeviceRealm, with no import, copying or type conversion done here.
 */
internal class UserDeviceRealmValueSetter13(private val reference: RealmObjectReference<UserDeviceRealm>, private val key: PropertyKey) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)
    }
}
