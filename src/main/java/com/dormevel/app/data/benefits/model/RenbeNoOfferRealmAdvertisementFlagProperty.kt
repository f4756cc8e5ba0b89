/*
 * Wraps advertisementFlag, a nullable String on RenbeNoOfferRealm, in a property-reference object
 * whose get and set cast their Any? arguments.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RenbeNoOfferRealmAdvertisementFlagProperty : MutablePropertyReference1Impl(
    RenbeNoOfferRealm::class.java, "advertisementFlag", "getAdvertisementFlag()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as RenbeNoOfferRealm).advertisementFlag

  /**
   * Null is stored as given, and a non-String value throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RenbeNoOfferRealm).advertisementFlag = value as String?
  }
}
