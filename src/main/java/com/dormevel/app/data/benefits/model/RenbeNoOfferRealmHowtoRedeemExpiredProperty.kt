/*
 * Property handle for howtoRedeemExpired. Any receiver other than RenbeNoOfferRealm makes get and
 * set throw ClassCastException.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RenbeNoOfferRealmHowtoRedeemExpiredProperty : MutablePropertyReference1Impl(
    RenbeNoOfferRealm::class.java, "howtoRedeemExpired", "getHowtoRedeemExpired()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as RenbeNoOfferRealm).howtoRedeemExpired

  /**
   * A value that is neither null nor a String fails the cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RenbeNoOfferRealm).howtoRedeemExpired = value as String?
  }
}
