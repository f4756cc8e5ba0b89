@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes a primitive realm value to the property with the given key.
 */
class SubTagRealmSetValue9(
    private val reference: RealmObjectReference<*>,
    private val key: Long
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        // The value is already in transport form, so no allocator or conversion is needed.
        RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)
    }
}
