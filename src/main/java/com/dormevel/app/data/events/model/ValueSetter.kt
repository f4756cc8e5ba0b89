/*
 * Writes an already-converted RealmValue straight into one property, picked by key, of a managed
 * Realm object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

internal class ValueSetter(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // Passes the transport as given, with no conversion or type check here.
        RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)
    }
}
