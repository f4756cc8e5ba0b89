/*
 * Writes a RealmValue that the caller has already converted to native transport form straight into
 * an object property, with no type check and no copying of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.fitnesstracker

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes an already converted primitive value into the property [key] of [reference].
 */
internal class FitnessTrackerStateRealmSetPrimitiveValue(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey
) : (RealmValue) -> Unit {
    /**
     * Only delegates, so this object can be used wherever a (RealmValue) -> Unit is expected.
     */
    override fun invoke(value: RealmValue) {
        setPrimitiveValue(value)
    }

    private fun setPrimitiveValue(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)
    }
}
