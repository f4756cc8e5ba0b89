/*
 * Stores a RealmValue that the caller has already converted into one property of a managed
 * OfferRealm, adding no conversion step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * key holds the raw property key, and each invocation wraps it in PropertyKey before the write.
 */
class OfferRealmSetValue17(
    private val reference: RealmObjectReference<OfferRealm>,
    private val key: Long
) : (RealmValue) -> Unit {
    /**
     * Writes the already converted realmValue unchanged into the property at key.
     */
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(
                            reference,
                            PropertyKey(key),
                            realmValue
                        )
    }
}
