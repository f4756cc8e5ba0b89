/*
 * Writes a value that has already been converted into one property of a managed object, found by
 * key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t
import io.realm.kotlin.types.BaseRealmObject

class ValueSetter1(private val reference: RealmObjectReference<BaseRealmObject>, private val key: Long) : Function1<RealmValue, Unit> {
    /**
     * invoke unwraps the RealmValue to its native realm_value_t. setTransport can also be called
     * directly when a raw value is already at hand.
     */
    override operator fun invoke(realmValue: RealmValue) {
        setTransport(realmValue.value)
    }

    fun setTransport(realmValue: realm_value_t) {
        RealmObjectHelper.setValueTransportByKey_WQPMd18<BaseRealmObject>(this.reference, this.key, realmValue)
    }
}
