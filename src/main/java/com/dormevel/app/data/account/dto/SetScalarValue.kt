/*
 * Writes an already converted RealmValue straight into the property given by key on the referenced
 * object, as a one-argument callback, with no clearing, copying or type checks.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.dto

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

private class SetScalarValue(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
) : Function1<RealmValue, Unit> {
    override fun invoke(value: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(reference, key, value)
    }
}
