package com.dormevel.app.data.account.dto

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Property reference for offerId. Integer in the signature reflects the nullable Int getter.
 */
object OfferIdProperty :
  MutablePropertyReference1Impl(
    MembershipTermsRealm::class.java,
    "offerId",
    "getOfferId()Ljava/lang/Integer;",
    0
  ) {
  /**
   * Throws ClassCastException when the receiver is not a MembershipTermsRealm.
   */
  override fun get(receiver: Any?): Any? = (receiver as MembershipTermsRealm).offerId
  /**
   * Null clears the value. Any non-null value that is not an Int throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MembershipTermsRealm).offerId = value as Int?
  }
}
