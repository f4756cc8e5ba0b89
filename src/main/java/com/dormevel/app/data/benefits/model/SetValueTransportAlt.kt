// Uses Realm's internal API, as the inlined setter does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Callable holding a fixed object reference and property key that stores each RealmValue it
 * receives into that property.
 */
class SetValueTransportAlt(private val reference: RealmObjectReference<*>, private val key: PropertyKey) : (RealmValue) -> Unit {
    /**
     * It does no conversion or validation of its own; setValueTransportByKey performs the write
     * directly.
     */
    override fun invoke(value: RealmValue) = RealmObjectHelper.setValueTransportByKey(reference, key, value)
}
