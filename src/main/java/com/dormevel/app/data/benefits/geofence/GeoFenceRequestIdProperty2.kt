/*
 * Mutable property reference for requestId, behaving like GeoFenceRequestIdProperty with the same
 * name, getter signature and casts.
 */
package com.dormevel.app.data.benefits.geofence

import kotlin.jvm.internal.MutablePropertyReference1Impl

// Second property reference for GeoFenceLocationRealm.requestId
public object GeoFenceRequestIdProperty2 : MutablePropertyReference1Impl(GeoFenceLocationRealm::class.java, "requestId", "getRequestId()Ljava/lang/String;", 0) {
  /**
   * A receiver that is not a GeoFenceLocationRealm fails the cast.
   */
  public override fun get(receiver: Any?): Any? = (receiver as GeoFenceLocationRealm).requestId

  public override fun set(receiver: Any?, `value`: Any?): Unit {
    (receiver as GeoFenceLocationRealm).requestId = value as String
  }
}
