/*
 * Function object that writes an already built RealmValue transport into property [key] of a
 * managed Realm object. The suppression exposes Realm's internal RealmObjectHelper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

internal class OfferRealmTransportSetter(private val reference: RealmObjectReference<*>, private val key: PropertyKey) :
    (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        setTransport(realmValue = realmValue)
    }

    /**
     * This performs no conversion, allocation or freeing, so the caller supplies the transport in
     * its final form.
     */
    private fun setTransport(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(
            reference,
            key,
            realmValue,
        )
    }
}
