/*
 * Callable that writes a prepared RealmValue into a managed object's property by key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class SetRawValue97(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey
) :  (RealmValue) -> Unit {
    /**
     * No conversion, ownership check or copying happens here, so the value must already be in
     * native form and of the right type.
     */
    override fun invoke(value: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(reference, key, value)
    }
}
