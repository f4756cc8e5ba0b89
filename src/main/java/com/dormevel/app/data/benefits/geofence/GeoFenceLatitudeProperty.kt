/*
 * Mutable property reference for latitude on GeoFenceLocationRealm, reading and writing the Double
 * field directly.
 */
package com.dormevel.app.data.benefits.geofence

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for GeoFenceLocationRealm.latitude
public object GeoFenceLatitudeProperty : MutablePropertyReference1Impl(GeoFenceLocationRealm::class.java, "latitude", "getLatitude()D", 0) {
  public override fun get(receiver: Any?): Any? = (receiver as GeoFenceLocationRealm).latitude

  /**
   * Any Number is accepted and widened, so an Int 45 is stored as 45.0.
   */
  public override fun set(receiver: Any?, `value`: Any?): Unit {
    (receiver as GeoFenceLocationRealm).latitude = (value as Number).toDouble()
  }
}
