/*
 * Property handle for dbrOfferType on RenbeNoOfferRealm. Its get and set cast the receiver and the
 * value at every call.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RenbeNoOfferRealmDbrOfferTypeProperty : MutablePropertyReference1Impl(
    RenbeNoOfferRealm::class.java, "dbrOfferType", "getDbrOfferType()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as RenbeNoOfferRealm).dbrOfferType

  /**
   * Accepts only null or a String. Any other value throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RenbeNoOfferRealm).dbrOfferType = value as String?
  }
}
