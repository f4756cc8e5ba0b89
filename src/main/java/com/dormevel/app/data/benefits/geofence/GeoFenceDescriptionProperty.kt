/*
 * Mutable property reference for description: get and set cast the receiver to
 * GeoFenceLocationRealm and use the property directly.
 */
package com.dormevel.app.data.benefits.geofence

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for GeoFenceLocationRealm.description
public object GeoFenceDescriptionProperty : MutablePropertyReference1Impl(GeoFenceLocationRealm::class.java, "description", "getDescription()Ljava/lang/String;", 0) {
  public override fun get(receiver: Any?): Any? = (receiver as GeoFenceLocationRealm).description

  /**
   * A null or non-String value fails the cast before anything is written.
   */
  public override fun set(receiver: Any?, `value`: Any?): Unit {
    (receiver as GeoFenceLocationRealm).description = value as String
  }
}
