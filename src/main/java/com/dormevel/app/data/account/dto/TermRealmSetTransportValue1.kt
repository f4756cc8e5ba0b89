@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.dto

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes an already converted transport value into the property with the given key.
class TermRealmSetTransportValue1(
    val reference: RealmObjectReference<*>,
    val key: PropertyKey,
) : Function1<RealmValue, Unit> {

    /**
     * The value is forwarded unchanged, so it must already match the property's stored type.
     */
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(
            reference,
            key,
            realmValue,
        )
    }
}
