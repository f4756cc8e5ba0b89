/*
 * Reads and writes howtoRedeemExpiredLink on a RenbeNoOfferRealm through a property-reference
 * object typed on Any?.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RenbeNoOfferRealmHowtoRedeemExpiredLinkProperty : MutablePropertyReference1Impl(
    RenbeNoOfferRealm::class.java, "howtoRedeemExpiredLink", "getHowtoRedeemExpiredLink()Ljava/lang/String;",
    0
) {
  override fun get(receiver: Any?): Any? = (receiver as RenbeNoOfferRealm).howtoRedeemExpiredLink

  /**
   * Only null or a String passes the cast. Anything else throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RenbeNoOfferRealm).howtoRedeemExpiredLink = value as String?
  }
}
