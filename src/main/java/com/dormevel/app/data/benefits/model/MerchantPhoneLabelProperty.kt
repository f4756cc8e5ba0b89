/*
 * Implements get and set of a property reference for merchantPhoneLabel, each casting its untyped
 * receiver to RenbeNoOfferLtoRealm before use.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Lets code read and write merchantPhoneLabel reflectively on any RenbeNoOfferLtoRealm
 * through one shared reference.
 */
public class MerchantPhoneLabelProperty : MutablePropertyReference1Impl(RenbeNoOfferLtoRealm::class.java,
    "merchantPhoneLabel", "getMerchantPhoneLabel()Ljava/lang/String;", 0) {
  override fun `get`(receiver: Any?): Any? = (receiver as
      com.dormevel.app.data.benefits.model.RenbeNoOfferLtoRealm).merchantPhoneLabel

  /**
   * Null is stored as is; any non-null value must already be a String or the cast throws
   * ClassCastException.
   */
  override fun `set`(receiver: Any?, value: Any?): Unit {
    (receiver as
        com.dormevel.app.data.benefits.model.RenbeNoOfferLtoRealm).merchantPhoneLabel = value
        as String?
  }

  public companion object {
    /**
     * Built once at class initialization.
     */
    public val instance: com.dormevel.app.data.benefits.model.MerchantPhoneLabelProperty =
        MerchantPhoneLabelProperty()
  }
}
