/*
 * Property handle for the nullable Long expiresOn of RenbeNoOfferRealm.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RenbeNoOfferRealmExpiresOnProperty : MutablePropertyReference1Impl(
    RenbeNoOfferRealm::class.java, "expiresOn", "getExpiresOn()Ljava/lang/Long;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as RenbeNoOfferRealm).expiresOn

  /**
   * The cast needs a boxed Long, so set(offer, 5L) works but set(offer, 5) throws
   * ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RenbeNoOfferRealm).expiresOn = value as Long?
  }
}
