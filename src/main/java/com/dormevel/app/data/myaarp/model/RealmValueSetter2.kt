/*
 * Writes an already converted RealmValue to the captured property key of a managed object. invoke
 * only forwards to setValue, which hands the value to RealmObjectHelper without any check or
 * conversion of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue

// delegate setter
internal class RealmValueSetter2(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
) : Function1<RealmValue, Unit> {
    override fun invoke(value: RealmValue) {
        setValue(value)
    }

    private fun setValue(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)
    }
}
