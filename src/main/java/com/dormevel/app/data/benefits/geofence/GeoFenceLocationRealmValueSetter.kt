// Uses internal members of the Realm library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.geofence

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes an already-encoded RealmValue directly into the property at key on the referenced object,
 * with no conversion or copying of objects.
 */
class GeoFenceLocationRealmValueSetter(
    private val reference: RealmObjectReference<GeoFenceLocationRealm>,
    private val key: Long
) : Function1<RealmValue, Unit> {
  override fun invoke(value: RealmValue) {
    setTransport(value)
  }

  /**
   * Public so callers can set the value directly; invoke only forwards here.
   */
  fun setTransport(realmValue: RealmValue) {
    RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), realmValue)
  }
}
