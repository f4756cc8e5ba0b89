package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Handle for howtoRedeemAlreadyRegisteredAnonLink; the receiver must be a RenbeNoOfferRealm
 * or get and set throw ClassCastException.
 */
object HowtoRedeemAlreadyRegisteredAnonLinkProperty : MutablePropertyReference1Impl(
    RenbeNoOfferRealm::class.java, "howtoRedeemAlreadyRegisteredAnonLink",
    "getHowtoRedeemAlreadyRegisteredAnonLink()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as RenbeNoOfferRealm).howtoRedeemAlreadyRegisteredAnonLink

  override fun set(receiver: Any?, value: Any?) {
    (receiver as RenbeNoOfferRealm).howtoRedeemAlreadyRegisteredAnonLink = value as String?
  }
}
