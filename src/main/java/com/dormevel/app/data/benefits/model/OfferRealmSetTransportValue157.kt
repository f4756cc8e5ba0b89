/*
 * Writes an already converted RealmValue straight into the OfferRealm property named by the stored
 * key, with no conversion, import or clearing step before the write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

public class OfferRealmSetTransportValue157(
    private val reference: RealmObjectReference<OfferRealm>,
    private val key: Long
) : Function1<RealmValue, Unit> {
    public override fun invoke(realmValue: RealmValue) {
        val transportValue: RealmValue = realmValue
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key),
                transportValue)
    }
}
