/*
 * Exposes howtoRedeemAlreadyRegisteredAnon of RenbeNoOfferRealm as a mutable property handle. Get
 * and set cast the receiver, so any other receiver throws ClassCastException.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object HowtoRedeemAlreadyRegisteredAnonProperty : MutablePropertyReference1Impl(
    RenbeNoOfferRealm::class.java, "howtoRedeemAlreadyRegisteredAnon",
    "getHowtoRedeemAlreadyRegisteredAnon()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as RenbeNoOfferRealm).howtoRedeemAlreadyRegisteredAnon

  /**
   * Null is stored as given, but a non-null value that is not a String throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RenbeNoOfferRealm).howtoRedeemAlreadyRegisteredAnon = value as String?
  }
}
