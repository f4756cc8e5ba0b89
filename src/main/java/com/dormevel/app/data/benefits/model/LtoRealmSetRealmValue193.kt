// Uses Realm's internal API, as the library's inlined setters do.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Callable that writes an already built transport value straight into the property with column
 * key, with no object import and no owner check.
 */
class LtoRealmSetRealmValue193(
    private val reference: RealmObjectReference<*>,
    private val key: Long
) : (RealmValue) -> Unit {
    override fun invoke(value: RealmValue) {
        // The caller must build value and keep its memory alive until this call returns.
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), value)
    }
}
