/*
 * Property handle for howtoRedeemAnonymousLink on RenbeNoOfferRealm. Both get and set require a
 * RenbeNoOfferRealm receiver or throw ClassCastException.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RenbeNoOfferRealmHowtoRedeemAnonymousLinkProperty : MutablePropertyReference1Impl(
    RenbeNoOfferRealm::class.java, "howtoRedeemAnonymousLink",
    "getHowtoRedeemAnonymousLink()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as RenbeNoOfferRealm).howtoRedeemAnonymousLink

  /**
   * The value must be null or a String, or the cast fails.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RenbeNoOfferRealm).howtoRedeemAnonymousLink = value as String?
  }
}
