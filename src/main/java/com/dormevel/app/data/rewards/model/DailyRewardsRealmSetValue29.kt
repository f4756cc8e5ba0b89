/*
 * Writes an already converted RealmValue straight into one property of a managed
 * DailyRewardsRealm, found by the stored key, with no copying or validity check before the write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.rewards.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

internal class DailyRewardsRealmSetValue29(private val reference: RealmObjectReference<DailyRewardsRealm>, private val key: PropertyKey) : Function1<RealmValue, Unit> {
    override operator fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)
    }
}
