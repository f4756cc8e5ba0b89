/*
 * Writes a ready-made native RealmValue straight into the keyed property of a managed Realm
 * object, with no conversion, copying or validity check in this class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.dto

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class TermRealmTransportSetter constructor(
    val owner: RealmObjectReference<*>,
    val key: Long,
) : (RealmValue) -> Unit {
    override operator fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(owner, PropertyKey(key), realmValue)
    }
}
