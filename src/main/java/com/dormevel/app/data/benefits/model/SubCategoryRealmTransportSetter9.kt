// Calls Realm's internal accessor API in the same way as the generated property setters.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes an already converted transport value under the property key.
class SubCategoryRealmTransportSetter9(private val reference: RealmObjectReference<*>, private val key: Long): (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // The value is passed through unchanged, so it must already be a transport matching this
        // property's type.
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), realmValue)
    }
}
