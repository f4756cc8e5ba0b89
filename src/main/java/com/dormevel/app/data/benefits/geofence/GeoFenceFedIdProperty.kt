/*
 * Mutable property reference for fedId that reads and writes the field on a receiver cast to
 * GeoFenceLocationRealm.
 */
package com.dormevel.app.data.benefits.geofence

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for GeoFenceLocationRealm.fedId
public object GeoFenceFedIdProperty : MutablePropertyReference1Impl(GeoFenceLocationRealm::class.java, "fedId", "getFedId()Ljava/lang/String;", 0) {
  /**
   * A receiver of any other type fails the cast.
   */
  public override fun get(receiver: Any?): Any? = (receiver as GeoFenceLocationRealm).fedId

  public override fun set(receiver: Any?, `value`: Any?): Unit {
    (receiver as GeoFenceLocationRealm).fedId = value as String
  }
}
