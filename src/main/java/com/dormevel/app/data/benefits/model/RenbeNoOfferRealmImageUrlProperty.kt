/*
 * Property handle for imageUrl, a nullable String on RenbeNoOfferRealm.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RenbeNoOfferRealmImageUrlProperty : MutablePropertyReference1Impl(
    RenbeNoOfferRealm::class.java, "imageUrl", "getImageUrl()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as RenbeNoOfferRealm).imageUrl

  /**
   * A non-String value throws ClassCastException, and null is stored as given.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RenbeNoOfferRealm).imageUrl = value as String?
  }
}
