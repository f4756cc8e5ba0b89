/*
 * Writes an already converted RealmValue into a property of a managed Realm object by its key, and
 * the file-level suppression lets it call internal Realm SDK members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.BaseRealmObject

class LtoRealmSetValueByKey121(
    val reference: RealmObjectReference<out BaseRealmObject>,
    val propertyKey: Long
) :
    Function1<RealmValue, Unit> {
    override fun invoke(value: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(propertyKey), value)
    }
}
