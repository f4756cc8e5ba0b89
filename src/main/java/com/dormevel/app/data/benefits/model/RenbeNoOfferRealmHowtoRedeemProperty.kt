/*
 * Property handle for howtoRedeem, a nullable String on RenbeNoOfferRealm, with casting get and
 * set.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RenbeNoOfferRealmHowtoRedeemProperty : MutablePropertyReference1Impl(
    RenbeNoOfferRealm::class.java, "howtoRedeem", "getHowtoRedeem()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as RenbeNoOfferRealm).howtoRedeem

  /**
   * The value must be null or a String, or ClassCastException is thrown.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RenbeNoOfferRealm).howtoRedeem = value as String?
  }
}
