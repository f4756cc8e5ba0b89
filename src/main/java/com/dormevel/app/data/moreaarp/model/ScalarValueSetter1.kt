/*
 * Forwards an already-built RealmValue transport to RealmObjectHelper.setValueTransportByKey for
 * one property of a managed object, chosen by PropertyKey. The class does no conversion of its
 * own, so the transport reaches the write exactly as the caller built it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.BaseRealmObject

/** Writes a scalar value transport to the property with [key]. */
class ScalarValueSetter1(
    private val `reference`: RealmObjectReference<out BaseRealmObject>,
    private val `key`: PropertyKey
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)
    }
}
