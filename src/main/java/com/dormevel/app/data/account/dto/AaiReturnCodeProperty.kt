/*
 * Exposes MembershipTermsRealm.aaiReturnCode as a reflective mutable property reference, whose get
 * and set cast the untyped receiver and value.
 */
package com.dormevel.app.data.account.dto

import kotlin.jvm.internal.MutablePropertyReference1Impl

object AaiReturnCodeProperty :
  MutablePropertyReference1Impl(
    MembershipTermsRealm::class.java,
    "aaiReturnCode",
    "getAaiReturnCode()Ljava/lang/String;",
    0
  ) {
  override fun get(receiver: Any?): Any? = (receiver as MembershipTermsRealm).aaiReturnCode
  /**
   * A value that is neither a String nor null throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MembershipTermsRealm).aaiReturnCode = value as String?
  }
}
