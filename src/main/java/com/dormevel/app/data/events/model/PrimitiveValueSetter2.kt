/*
 * Sends a prepared RealmValue straight to setValueTransportByKey for the field at the stored
 * property index. This class neither converts the value nor checks it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

internal class PrimitiveValueSetter2(public val reference: RealmObjectReference<*>, public val index: Long) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(index), realmValue)
    }
}
