/*
 * Gives RenbeNoOfferRealm.howtoRedeemAlreadyRegisteredNonmember a reusable get and set handle,
 * casting its Any? arguments on each call.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HowtoRedeemAlreadyRegisteredNonmemberProperty : MutablePropertyReference1Impl(
    RenbeNoOfferRealm::class.java, "howtoRedeemAlreadyRegisteredNonmember",
    "getHowtoRedeemAlreadyRegisteredNonmember()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as RenbeNoOfferRealm).howtoRedeemAlreadyRegisteredNonmember

  /**
   * A receiver that is not a RenbeNoOfferRealm throws ClassCastException, so nothing is written.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RenbeNoOfferRealm).howtoRedeemAlreadyRegisteredNonmember = value as String?
  }
}
