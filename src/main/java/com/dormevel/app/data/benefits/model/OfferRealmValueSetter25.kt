/*
 * Writes an already converted RealmValue directly into the property at the captured key of the
 * referenced managed object, doing no type check or copy of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class OfferRealmValueSetter25(reference: RealmObjectReference<*>, key: Long) : (RealmValue) -> Unit {
    val reference = reference
    val key = key

    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), realmValue)
    }
}
