/*
 * Acts as a callback that passes a caller-built RealmValue directly to setValueTransportByKey for
 * one LtoRealm property, doing no conversion, validity check or allocation itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes an already converted transport value into the property.
public class LtoRealmSpecialSetValue17(
    reference: RealmObjectReference<LtoRealm>,
    key: Long
) : Function1<RealmValue, Unit> {
    private val reference: RealmObjectReference<LtoRealm>

    private val key: Long

    init {
        this.reference = reference
        this.key = key
    }

    override fun invoke(realmValue: RealmValue) {
        // The stored Long key becomes a PropertyKey per call; freeing the transport's memory is
        // left to its creator.
        RealmObjectHelper.setValueTransportByKey(this.reference, PropertyKey(this.key), realmValue)
    }
}
