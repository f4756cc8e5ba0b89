/*
 * Writes an already-converted RealmValue straight to one property of a managed Realm object, by
 * property key, with no copying or conversion before the write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.BaseRealmObject

/**
 * Sets a [RealmValue] on the given property.
 */
class SetRealmValue(
    private val reference: RealmObjectReference<out BaseRealmObject>,
    private val key: PropertyKey
) : (RealmValue) -> Unit {
    /**
     * The caller supplies the value, and only the target reference and key are captured.
     */
    override fun invoke(value: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(
            reference,
            key,
            value,
        )
    }
}
