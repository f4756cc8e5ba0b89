/*
 * Mutable property reference for title, reading and writing the String on a receiver cast to
 * GeoFenceLocationRealm.
 */
package com.dormevel.app.data.benefits.geofence

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for GeoFenceLocationRealm.title
public object GeoFenceTitleProperty : MutablePropertyReference1Impl(GeoFenceLocationRealm::class.java, "title", "getTitle()Ljava/lang/String;", 0) {
  public override fun get(receiver: Any?): Any? = (receiver as GeoFenceLocationRealm).title

  /**
   * A null value fails the non-null String cast.
   */
  public override fun set(receiver: Any?, `value`: Any?): Unit {
    (receiver as GeoFenceLocationRealm).title = value as String
  }
}
