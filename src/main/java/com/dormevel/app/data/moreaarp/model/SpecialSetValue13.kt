/*
 * Packages one property write on a managed VariantsRealm as a function from RealmValue to Unit,
 * keeping the object reference and property key for each call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes a raw value transport into the managed object's property.
internal class SpecialSetValue13 (
    private val reference: RealmObjectReference<VariantsRealm>,
    private val key: Long
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // The stored Long becomes a PropertyKey on each call, and the RealmValue is passed through
        // unchanged.
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), realmValue)
    }
}
