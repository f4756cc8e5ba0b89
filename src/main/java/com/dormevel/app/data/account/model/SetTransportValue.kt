/*
 * Writes an already-built native RealmValue into one property of a managed object, chosen by
 * property key. invoke simply forwards to setValue, which hands the reference, key and value to
 * the Realm object helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * The caller keeps ownership of the RealmValue; nothing here allocates or frees memory.
 */
class SetTransportValue(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        setValue(realmValue)
    }

    private fun setValue(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)
    }
}
