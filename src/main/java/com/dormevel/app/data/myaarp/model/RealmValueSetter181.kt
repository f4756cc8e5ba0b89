/*
 * Writes an already converted RealmValue directly into one property of a managed Realm object,
 * found by its property key, without doing any copying or owner checks itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class RealmValueSetter181(val reference: RealmObjectReference<*>, val key: Long) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(this.reference, PropertyKey(this.key), realmValue)
    }
}
