/*
 * Takes a value already in Realm's native transport form and writes it to one property of a
 * managed object by its key, and the suppressions let it call Realm internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes an already converted value transport into the property.
class SetValueTransport169(val `$reference`: RealmObjectReference<*>, val `$key`: Long) : Function1<RealmValue, Unit> {
  override fun invoke(realmValue: RealmValue) {
    RealmObjectHelper.setValueTransportByKey(`$reference`, PropertyKey(`$key`), realmValue)
  }
}
