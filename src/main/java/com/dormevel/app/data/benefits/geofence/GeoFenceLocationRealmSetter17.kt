@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.geofence

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes an already converted value to the given property key of the object
public class GeoFenceLocationRealmSetter17(
  val reference: RealmObjectReference<*>,
  val key: Long
) : (RealmValue) -> Unit {
  public override operator fun invoke(realmValue: RealmValue) {
    // No type conversion happens here, so the value must already match the property's stored type.
    RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), realmValue)
  }
}
