/*
 * Mutable property reference for bundleId on MembershipTermsRealm; set accepts null or an Int, and
 * any other value fails its cast.
 */
package com.dormevel.app.data.account.dto

import kotlin.jvm.internal.MutablePropertyReference1Impl

object BundleIdProperty :
  MutablePropertyReference1Impl(
    MembershipTermsRealm::class.java,
    "bundleId",
    "getBundleId()Ljava/lang/Integer;",
    0
  ) {
  override fun get(receiver: Any?): Any? = (receiver as MembershipTermsRealm).bundleId
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MembershipTermsRealm).bundleId = value as Int?
  }
}
