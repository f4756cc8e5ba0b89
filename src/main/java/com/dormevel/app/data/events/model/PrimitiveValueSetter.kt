/*
 * Writes an already-built RealmValue transport directly into one field of a managed object, found
 * by the property key made from the stored index. No conversion or validity check happens in this
 * class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

internal class PrimitiveValueSetter(public val reference: RealmObjectReference<*>, public val index: Long) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(index), realmValue)
    }
}
