/*
 * Function object that writes an already converted RealmValue into one property of one Realm
 * object, identified by the captured object reference and property key.
 */
package com.dormevel.app.data.foundry.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class SpecialSetValue1(private val reference: RealmObjectReference<*>, private val key: PropertyKey): (RealmValue) -> Unit {
    override operator fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)
    }
}
