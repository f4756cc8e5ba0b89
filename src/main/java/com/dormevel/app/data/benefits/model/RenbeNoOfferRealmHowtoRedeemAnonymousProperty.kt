/*
 * Exposes the nullable String howtoRedeemAnonymous of RenbeNoOfferRealm as a mutable property
 * handle that casts its Any? receiver.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RenbeNoOfferRealmHowtoRedeemAnonymousProperty : MutablePropertyReference1Impl(
    RenbeNoOfferRealm::class.java, "howtoRedeemAnonymous", "getHowtoRedeemAnonymous()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as RenbeNoOfferRealm).howtoRedeemAnonymous

  /**
   * Any non-null value that is not a String throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RenbeNoOfferRealm).howtoRedeemAnonymous = value as String?
  }
}
