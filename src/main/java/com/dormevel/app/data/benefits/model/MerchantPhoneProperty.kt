/*
 * Maps get and set calls for merchantPhone onto the RenbeNoOfferLtoRealm receiver, with one shared
 * instance held in the companion.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public class MerchantPhoneProperty : MutablePropertyReference1Impl(RenbeNoOfferLtoRealm::class.java,
    "merchantPhone", "getMerchantPhone()Ljava/lang/String;", 0) {
  override fun `get`(receiver: Any?): Any? = (receiver as
      com.dormevel.app.data.benefits.model.RenbeNoOfferLtoRealm).merchantPhone

  /**
   * Both casts are checked only at run time: a wrong receiver or a non-String value throws
   * ClassCastException here.
   */
  override fun `set`(receiver: Any?, value: Any?): Unit {
    (receiver as
        com.dormevel.app.data.benefits.model.RenbeNoOfferLtoRealm).merchantPhone = value as
        String?
  }

  public companion object {
    public val instance: com.dormevel.app.data.benefits.model.MerchantPhoneProperty =
        MerchantPhoneProperty()
  }
}
