/*
 * Writes a RealmValue as given into the property of a managed Realm object that key identifies.
 * The class does no conversion, copying or validation of its own; everything is delegated to
 * setValueTransportByKey.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class SpecialValueSetterAlt(private val reference: RealmObjectReference<*>, private val key: Long) :
    (RealmValue) -> Unit {

    override fun invoke(realmValue: RealmValue) {
        // The value is handed over as it is, so the caller is responsible for its type matching
        // the property at key.
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), realmValue)
    }

}
