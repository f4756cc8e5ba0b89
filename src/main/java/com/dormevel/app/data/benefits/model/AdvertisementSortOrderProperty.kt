/*
 * Exposes LtoRealm.advertisementSortOrder as a Kotlin mutable property reference. Get and set cast
 * the receiver to LtoRealm and the value to a nullable String, and instance is one shared object.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class AdvertisementSortOrderProperty : MutablePropertyReference1Impl(
    LtoRealm::class.java,
    "advertisementSortOrder",
    "getAdvertisementSortOrder()Ljava/lang/String;",
    0
) {
  override fun get(receiver: Any?): Any? = (receiver as LtoRealm).advertisementSortOrder

  override fun set(receiver: Any?, value: Any?) {
    (receiver as LtoRealm).advertisementSortOrder = value as String?
  }

  companion object {
    @JvmField
    val instance = AdvertisementSortOrderProperty()
  }
}
