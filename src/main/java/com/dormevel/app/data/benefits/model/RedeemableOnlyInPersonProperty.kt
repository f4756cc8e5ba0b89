/*
 * Exposes LtoRealm.isRedeemableOnlyInPerson as a Kotlin mutable property reference. Get and set
 * cast the receiver to LtoRealm and the value to a nullable Boolean, so null is stored unchanged.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

class RedeemableOnlyInPersonProperty : MutablePropertyReference1Impl(
    LtoRealm::class.java,
    "isRedeemableOnlyInPerson",
    "isRedeemableOnlyInPerson()Ljava/lang/Boolean;",
    0
) {
  override fun get(receiver: Any?): Any? = (receiver as LtoRealm).isRedeemableOnlyInPerson

  override fun set(receiver: Any?, value: Any?) {
    (receiver as LtoRealm).isRedeemableOnlyInPerson = value as Boolean?
  }

  companion object {
    @JvmField
    val instance = RedeemableOnlyInPersonProperty()
  }
}
