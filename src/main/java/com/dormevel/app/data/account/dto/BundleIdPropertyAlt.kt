/*
 * Reads and writes MembershipTermsRealm.bundleId through a reflective property reference, with the
 * same casts and JVM getter descriptor as BundleIdProperty.
 */
package com.dormevel.app.data.account.dto

import kotlin.jvm.internal.MutablePropertyReference1Impl

object BundleIdPropertyAlt :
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
