/*
 * Writes an already converted RealmValue into one property of a NextBestExperienceEventRealm
 * object, found by key, as a (RealmValue) -> Unit callback.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class NextBestExperienceEventRealmSetValueTransport109(
    private val reference: RealmObjectReference<NextBestExperienceEventRealm>,
    private val key: Long
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue) {
        // No conversion happens here; the value reaches setValueTransportByKey unchanged.
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), realmValue)
    }
}
