/*
 * Wraps one property write as a function value. invoke hands the RealmValue it receives straight
 * to RealmObjectHelper.setValueTransportByKey for the captured object and key, and does no
 * conversion or validity check of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Stores an already converted value in the property identified by key.
class BenefitLocationsResultRealmSetValue25(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // Any exception from the native write reaches the caller unchanged.
        RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)
    }
}
