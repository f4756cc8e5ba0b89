/*
 * Sets one field of a managed object from a RealmValue transport. It builds the property key from
 * the stored index and performs no conversion or checks of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

internal class PrimitiveValueSetter3(public val reference: RealmObjectReference<*>, public val index: Long) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(index), realmValue)
    }
}
