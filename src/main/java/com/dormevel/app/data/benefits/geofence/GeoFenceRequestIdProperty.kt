/*
 * Mutable property reference for requestId whose get and set work directly on a receiver cast to
 * GeoFenceLocationRealm.
 */
package com.dormevel.app.data.benefits.geofence

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Property reference for GeoFenceLocationRealm.requestId
public object GeoFenceRequestIdProperty : MutablePropertyReference1Impl(GeoFenceLocationRealm::class.java, "requestId", "getRequestId()Ljava/lang/String;", 0) {
  public override fun get(receiver: Any?): Any? = (receiver as GeoFenceLocationRealm).requestId

  /**
   * A null or non-String value fails the cast, leaving requestId unchanged.
   */
  public override fun set(receiver: Any?, `value`: Any?): Unit {
    (receiver as GeoFenceLocationRealm).requestId = value as String
  }
}
