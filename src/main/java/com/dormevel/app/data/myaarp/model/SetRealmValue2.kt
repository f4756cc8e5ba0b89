/*
 * Writes a ready RealmValue into the property at key of the referenced object, as a callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class SetRealmValue2(
    val reference: RealmObjectReference<*>,
    val key: Long,
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        // No conversion or copying happens here; the value goes straight to the setter.
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), realmValue)
    }
}
