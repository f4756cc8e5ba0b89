/*
 * Writes a prepared RealmValue into the property named by the captured key on the captured object,
 * doing exactly what SpecialSetValue1 does.
 */
package com.dormevel.app.data.foundry.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class SpecialSetValue13(private val reference: RealmObjectReference<*>, private val key: PropertyKey): (RealmValue) -> Unit {
    override operator fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)
    }
}
