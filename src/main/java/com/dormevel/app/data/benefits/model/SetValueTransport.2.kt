/*
 * A function object bound to one RenbeNoLocationsResultRealm reference and property key; each call
 * passes the given RealmValue straight to setValueTransportByKey without conversion or copying.
 */
package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/** Writes an already converted value into the property with the given key. */
class SetValueTransport(
    private val reference: RealmObjectReference<out com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm>,
    private val key: PropertyKey
) : (RealmValue) -> kotlin.Unit {
    override operator fun invoke(realmValue: RealmValue) {
        io.realm.kotlin.internal.RealmObjectHelper.setValueTransportByKey(reference,
            key, realmValue)
    }
}
