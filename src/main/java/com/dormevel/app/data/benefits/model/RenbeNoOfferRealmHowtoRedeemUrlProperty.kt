/*
 * Reads and writes howtoRedeemUrl on a RenbeNoOfferRealm through a property-reference object.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RenbeNoOfferRealmHowtoRedeemUrlProperty : MutablePropertyReference1Impl(
    RenbeNoOfferRealm::class.java, "howtoRedeemUrl", "getHowtoRedeemUrl()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as RenbeNoOfferRealm).howtoRedeemUrl

  /**
   * No URL check is made here. Any String or null passes the cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RenbeNoOfferRealm).howtoRedeemUrl = value as String?
  }
}
