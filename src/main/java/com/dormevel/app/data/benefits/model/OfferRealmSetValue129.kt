@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes an already converted value straight to the property named by propertyKey, without any
 * conversion or checks.
 */
public class OfferRealmSetValue129(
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
