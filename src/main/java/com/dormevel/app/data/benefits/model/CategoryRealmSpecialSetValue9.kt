/*
 * Writes an already converted RealmValue straight to the property with the given key on the
 * referenced object. It does no validity check, object copying or memory allocation of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.BaseRealmObject

class CategoryRealmSpecialSetValue9 constructor(
    private val reference: RealmObjectReference<out BaseRealmObject>,
    private val key: Long
) : Function1<RealmValue, Unit> {
    override fun invoke(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(this@CategoryRealmSpecialSetValue9.reference, PropertyKey(this@CategoryRealmSpecialSetValue9.key), realmValue)
    }
}
