/*
 * Acts as a callback that writes a RealmValue already in transport form into one property by key,
 * using the internal RealmObjectHelper call made reachable by the file-level suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes an already converted value straight into the property.
class EventRealmValueSetter121(private val reference: RealmObjectReference<*>, private val key: Long) :
    (RealmValue) -> Unit {
    public override fun invoke(realmValue: RealmValue) {
        // No conversion or checks happen in this method.
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(this.key), realmValue)
    }
}
