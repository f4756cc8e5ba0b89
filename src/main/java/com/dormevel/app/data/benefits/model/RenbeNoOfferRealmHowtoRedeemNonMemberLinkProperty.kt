package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Handle for howtoRedeemNonMemberLink; any receiver other than RenbeNoOfferRealm makes get
 * and set throw ClassCastException.
 */
object RenbeNoOfferRealmHowtoRedeemNonMemberLinkProperty : MutablePropertyReference1Impl(
    RenbeNoOfferRealm::class.java, "howtoRedeemNonMemberLink",
    "getHowtoRedeemNonMemberLink()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as RenbeNoOfferRealm).howtoRedeemNonMemberLink

  override fun set(receiver: Any?, value: Any?) {
    (receiver as RenbeNoOfferRealm).howtoRedeemNonMemberLink = value as String?
  }
}
