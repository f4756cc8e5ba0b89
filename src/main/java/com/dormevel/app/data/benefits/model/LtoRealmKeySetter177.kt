@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes an already converted [RealmValue] to the property with the given key.
 */
class LtoRealmKeySetter177(
    val `reference`: RealmObjectReference<*>,
    val `key`: Long,
) : Function1<RealmValue, Unit> {
    /**
     * No conversion happens here, so realmValue must already match the property's type.
     */
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)
    }
}
