/*
 * Provides a mutable property reference for the nullable Boolean isRedeemableOnlyInPerson on
 * RenbeNoOfferLtoRealm.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * The getter signature keeps the is prefix instead of getIs, the JVM name Kotlin gives properties
 * whose names start with is.
 */
public class RedeemableOnlyInPersonProperty : MutablePropertyReference1Impl(RenbeNoOfferLtoRealm::class.java,
    "isRedeemableOnlyInPerson", "isRedeemableOnlyInPerson()Ljava/lang/Boolean;", 0) {
  override fun `get`(receiver: Any?): Any? = (receiver as
      com.dormevel.app.data.benefits.model.RenbeNoOfferLtoRealm).isRedeemableOnlyInPerson

  /**
   * Null is accepted; any non-Boolean value throws ClassCastException.
   */
  override fun `set`(receiver: Any?, value: Any?): Unit {
    (receiver as com.dormevel.app.data.benefits.model.RenbeNoOfferLtoRealm).isRedeemableOnlyInPerson =
        value as Boolean?
  }

  public companion object {
    public val instance: com.dormevel.app.data.benefits.model.RedeemableOnlyInPersonProperty =
        RedeemableOnlyInPersonProperty()
  }
}
