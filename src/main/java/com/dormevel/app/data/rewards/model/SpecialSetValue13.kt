/*
 * Writes a value transport that the caller has already converted into one property of a managed
 * object, picked by its numeric key, as a callable function object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.rewards.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.BaseRealmObject

/**
 * Writes an already converted value transport into the property identified by [key].
 */
class SpecialSetValue13(
    private val reference: RealmObjectReference<out BaseRealmObject>,
    private val key: Long
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // Nothing is converted or copied here; the transport goes straight to the helper together
        // with the wrapped property key.
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), realmValue)
    }
}
