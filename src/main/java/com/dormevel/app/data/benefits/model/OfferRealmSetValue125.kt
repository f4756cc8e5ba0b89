@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes an already converted value to the property named by propertyKey, with no conversion or
 * ownership check here.
 */
public class OfferRealmSetValue125(
    private val reference: RealmObjectReference<OfferRealm>,
    private val propertyKey: Long,
) : Function1<RealmValue, Unit> {
    public override operator fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(
            reference,
            PropertyKey(propertyKey),
            realmValue,
        )
    }
}
