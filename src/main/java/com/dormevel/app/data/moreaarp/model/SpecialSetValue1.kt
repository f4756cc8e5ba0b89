/*
 * Packages one property write on a managed VariantsRealm as a function from RealmValue to Unit,
 * holding the object reference and the property key for later calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes a raw value transport into the managed object's property.
internal class SpecialSetValue1 (
    private val reference: RealmObjectReference<VariantsRealm>,
    private val key: Long
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // The stored Long is wrapped in PropertyKey on each call, and the value goes through
        // without conversion.
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), realmValue)
    }
}
