/*
 * Adapts the advertisementSortOrder property of RenbeNoOfferLtoRealm to a mutable property
 * reference, so callers can read or write it on any receiver through one shared object.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

public class AdvertisementSortOrderProperty : MutablePropertyReference1Impl(RenbeNoOfferLtoRealm::class.java,
    "advertisementSortOrder", "getAdvertisementSortOrder()Ljava/lang/String;", 0) {
  /**
   * Throws ClassCastException when the receiver is not a RenbeNoOfferLtoRealm.
   */
  override fun `get`(receiver: Any?): Any? = (receiver as
      com.dormevel.app.data.benefits.model.RenbeNoOfferLtoRealm).advertisementSortOrder

  /**
   * Null is accepted, but a non-null value that is not a String throws ClassCastException, as does
   * a receiver of another type.
   */
  override fun `set`(receiver: Any?, value: Any?): Unit {
    (receiver as
        com.dormevel.app.data.benefits.model.RenbeNoOfferLtoRealm).advertisementSortOrder = value
        as String?
  }

  public companion object {
    public val instance: com.dormevel.app.data.benefits.model.AdvertisementSortOrderProperty =
        AdvertisementSortOrderProperty()
  }
}
