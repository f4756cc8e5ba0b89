/*
 * Writes a value already in Realm's transport form straight to one property of a managed object,
 * converting and copying nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.rewards.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/** Writes an already converted transport value to the property at [key]. */
class DailyRewardsRealmTransportSetter9(
    @PublishedApi internal val reference: RealmObjectReference<*>,
    @PublishedApi internal val key: PropertyKey,
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // realmValue must already fit the property's type, as no check happens here.
        RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)
    }
}
