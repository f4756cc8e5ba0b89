/*
 * Function object that writes an already converted RealmValue into one property of a managed
 * object, addressed by its numeric property key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

internal class SetValueLambda1(
    private val reference: RealmObjectReference<*>,
    private val key: Long
) : (RealmValue) -> Unit {
    /**
     * The value is passed through unchanged, and key is wrapped in a PropertyKey on every call.
     */
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(
                reference,
                PropertyKey(key),
                realmValue
        )
    }
}
