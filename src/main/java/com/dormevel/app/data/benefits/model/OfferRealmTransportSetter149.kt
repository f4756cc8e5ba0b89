/*
 * Writes an already converted RealmValue straight into one property of a stored Realm object,
 * chosen by the key given at construction. No conversion, copying or import happens here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.BaseRealmObject

class OfferRealmTransportSetter149(
    private val reference: RealmObjectReference<BaseRealmObject>,
    private val key: PropertyKey,
) : (RealmValue) -> Unit {
    override fun invoke(value: RealmValue) {
        value
            .let {
                RealmObjectHelper.setValueTransportByKey(reference, key, it)
            }
    }
}
