/*
 * Wraps the nullable Int property ltoDaysleftStartControl of RenbeNoOfferLtoRealm in a mutable
 * property reference for get and set through untyped arguments.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public class LtoDaysleftStartControlProperty : MutablePropertyReference1Impl(RenbeNoOfferLtoRealm::class.java,
    "ltoDaysleftStartControl", "getLtoDaysleftStartControl()Ljava/lang/Integer;", 0) {
  override fun `get`(receiver: Any?): Any? = (receiver as
      com.dormevel.app.data.benefits.model.RenbeNoOfferLtoRealm).ltoDaysleftStartControl

  /**
   * The cast to Int? lets null through, but a boxed Long or other numeric type throws
   * ClassCastException instead of being converted.
   */
  override fun `set`(receiver: Any?, value: Any?): Unit {
    (receiver as
        com.dormevel.app.data.benefits.model.RenbeNoOfferLtoRealm).ltoDaysleftStartControl = value
        as Int?
  }

  public companion object {
    public val instance: com.dormevel.app.data.benefits.model.LtoDaysleftStartControlProperty =
        LtoDaysleftStartControlProperty()
  }
}
