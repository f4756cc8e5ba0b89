/*
 * Writes a RealmValue that callers have already converted into one property of a managed object,
 * with no checks or conversion of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes an already converted value transport into the given property.
public class LtoRealmSetValue149(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey
) : (RealmValue) -> Unit {

    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)
    }
}
