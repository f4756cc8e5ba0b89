/*
 * Writes a prepared RealmValue directly into the property at key on a managed Realm object, with
 * no conversion.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

internal class ValueSetter3(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // The value is forwarded as is, so it must already be in transport form.
        RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)
    }
}
