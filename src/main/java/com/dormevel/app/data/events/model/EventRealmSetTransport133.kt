// Realm's internal API is called directly here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes a primitive RealmAny value straight into the property.
 */
class EventRealmSetTransport133(
    private val objectReference: RealmObjectReference<*>,
    private val key: Long,
) : (RealmValue) -> kotlin.Unit {
    public override fun invoke(realmValue: RealmValue) {
        setTransport(realmValue)
    }

    private fun setTransport(realmValue: RealmValue) {
        // The transport is written as given, with no conversion, so the caller must pass one that
        // matches the property's type.
        RealmObjectHelper.setValueTransportByKey(objectReference, PropertyKey(key), realmValue)
    }
}
