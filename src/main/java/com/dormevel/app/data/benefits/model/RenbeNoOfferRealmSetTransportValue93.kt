// Realm's internal accessors are used here the same way its compiler plugin uses them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes an already encoded RealmValue to column key `key`. It does no import, ownership check or
 * conversion.
 */
internal class RenbeNoOfferRealmSetTransportValue93 (
    private val reference: RealmObjectReference<RenbeNoOfferRealm>,
    private val `key`: Long
) : Function1<RealmValue, Unit> {
    override operator fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), realmValue)
    }
}
