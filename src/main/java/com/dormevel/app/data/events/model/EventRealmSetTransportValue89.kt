/*
 * Writes a ready-made native RealmValue straight into the property with the captured key of a
 * managed Realm object, with no conversion or copying.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue

class EventRealmSetTransportValue89(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
) : (RealmValue) -> Unit {
    override fun invoke(realmValue: RealmValue): Unit = RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)
}
