/*
 * Exposes lineOfBusiness on RenbeNoOfferLtoRealm as a mutable property reference whose get and set
 * cast the untyped receiver and value before touching the field.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/**
 * Name and getter descriptor must match the lineOfBusiness property on
 * RenbeNoOfferLtoRealm.
 */
public class LineOfBusinessProperty : MutablePropertyReference1Impl(RenbeNoOfferLtoRealm::class.java,
    "lineOfBusiness", "getLineOfBusiness()Ljava/lang/String;", 0) {
  /**
   * A receiver that is not a RenbeNoOfferLtoRealm throws ClassCastException.
   */
  override fun `get`(receiver: Any?): Any? = (receiver as
      com.dormevel.app.data.benefits.model.RenbeNoOfferLtoRealm).lineOfBusiness

  override fun `set`(receiver: Any?, value: Any?): Unit {
    (receiver as
        com.dormevel.app.data.benefits.model.RenbeNoOfferLtoRealm).lineOfBusiness = value as String?
  }

  public companion object {
    /**
     * Created once when the companion initializes and shared by every caller.
     */
    public val instance: com.dormevel.app.data.benefits.model.LineOfBusinessProperty =
        LineOfBusinessProperty()
  }
}
