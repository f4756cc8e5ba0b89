/*
 * Property handle for isRedeemableInPerson, which despite its name holds a nullable String. The
 * descriptor names its getter isRedeemableInPerson.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RenbeNoOfferRealmRedeemableInPersonProperty : MutablePropertyReference1Impl(
    RenbeNoOfferRealm::class.java, "isRedeemableInPerson", "isRedeemableInPerson()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as RenbeNoOfferRealm).isRedeemableInPerson

  /**
   * Passing a Boolean throws ClassCastException, because only null or a String passes the cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RenbeNoOfferRealm).isRedeemableInPerson = value as String?
  }
}
