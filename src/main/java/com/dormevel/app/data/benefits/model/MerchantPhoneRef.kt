/*
 * Provides get and set for LtoRealm's nullable String merchantPhone, with one instance created
 * when the companion loads.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [LtoRealm.merchantPhone]. */
class MerchantPhoneRef : MutablePropertyReference1Impl(
  LtoRealm::class.java,
  "merchantPhone",
  "getMerchantPhone()Ljava/lang/String;",
  0
) {
  override fun get(receiver: Any?): String? = (receiver as LtoRealm).merchantPhone

  override fun set(receiver: Any?, value: Any?) {
    (receiver as LtoRealm).merchantPhone = value as String?
  }

  companion object {
    /**
     * The class holds no fields of its own, so callers can share this one instance.
     */
    val instance = MerchantPhoneRef()
  }
}
