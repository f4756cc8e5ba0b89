/*
 * Exposes howtoRedeemNonMember of RenbeNoOfferRealm as a mutable property handle whose get and set
 * cast their Any? arguments.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RenbeNoOfferRealmHowtoRedeemNonMemberProperty : MutablePropertyReference1Impl(
    RenbeNoOfferRealm::class.java, "howtoRedeemNonMember", "getHowtoRedeemNonMember()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as RenbeNoOfferRealm).howtoRedeemNonMember

  /**
   * Null is stored as given, and any other non-String value throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RenbeNoOfferRealm).howtoRedeemNonMember = value as String?
  }
}
