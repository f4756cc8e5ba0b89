/*
 * Reads and writes howtoRedeemAlreadyRegisteredNonmemberLink on a RenbeNoOfferRealm through a
 * single property-reference object typed on Any?.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HowtoRedeemAlreadyRegisteredNonmemberLinkProperty : MutablePropertyReference1Impl(
    RenbeNoOfferRealm::class.java, "howtoRedeemAlreadyRegisteredNonmemberLink",
    "getHowtoRedeemAlreadyRegisteredNonmemberLink()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as RenbeNoOfferRealm).howtoRedeemAlreadyRegisteredNonmemberLink

  /**
   * The cast to String? lets null through, but any non-null value that is not a String throws
   * ClassCastException before the write.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RenbeNoOfferRealm).howtoRedeemAlreadyRegisteredNonmemberLink = value as String?
  }
}
