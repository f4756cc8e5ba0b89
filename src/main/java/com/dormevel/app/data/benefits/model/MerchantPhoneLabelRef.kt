/*
 * Wraps LtoRealm's nullable String merchantPhoneLabel as a mutable property reference whose name
 * and getter descriptor match that property.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [LtoRealm.merchantPhoneLabel]. */
class MerchantPhoneLabelRef : MutablePropertyReference1Impl(
  LtoRealm::class.java,
  "merchantPhoneLabel",
  "getMerchantPhoneLabel()Ljava/lang/String;",
  0
) {
  override fun get(receiver: Any?): String? = (receiver as LtoRealm).merchantPhoneLabel

  /**
   * Accepts null, but a value of any other type fails the String? cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as LtoRealm).merchantPhoneLabel = value as String?
  }

  companion object {
    val instance = MerchantPhoneLabelRef()
  }
}
