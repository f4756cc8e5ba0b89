/*
 * Mutable property reference for longitude, reading and writing the Double on a receiver cast to
 * GeoFenceLocationRealm.
 */
package com.dormevel.app.data.benefits.geofence

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for GeoFenceLocationRealm.longitude
public object GeoFenceLongitudeProperty : MutablePropertyReference1Impl(GeoFenceLocationRealm::class.java, "longitude", "getLongitude()D", 0) {
  public override fun get(receiver: Any?): Any? = (receiver as GeoFenceLocationRealm).longitude

  /**
   * Takes any Number: a Float 8.5f is stored as 8.5.
   */
  public override fun set(receiver: Any?, `value`: Any?): Unit {
    (receiver as GeoFenceLocationRealm).longitude = (value as Number).toDouble()
  }
}
