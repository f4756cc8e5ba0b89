/*
 * Writes an already converted native RealmValue into the property at key of the referenced object
 * by passing it straight to Realm's internal setter, which the Suppress annotation allows the file
 * to call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue

public class NextBestExperienceActionRealmValueSetter21(private val reference: RealmObjectReference<*>, private val key: Long) : Function1<RealmValue, Unit> {
    public override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(this@NextBestExperienceActionRealmValueSetter21.reference,
            this@NextBestExperienceActionRealmValueSetter21.key, realmValue)
    }
}
