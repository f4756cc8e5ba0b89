/*
 * Gives reflective read and write access to aaiTransactionId on a MembershipTermsRealm, casting
 * the receiver and value to the expected types; null is storable.
 */
package com.dormevel.app.data.account.dto

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AaiTransactionIdProperty :
  MutablePropertyReference1Impl(
    MembershipTermsRealm::class.java,
    "aaiTransactionId",
    "getAaiTransactionId()Ljava/lang/String;",
    0
  ) {
  override fun get(receiver: Any?): Any? = (receiver as MembershipTermsRealm).aaiTransactionId
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MembershipTermsRealm).aaiTransactionId = value as String?
  }
}
