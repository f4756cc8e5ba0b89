/*
 * Exposes interstitialDesc of RenbeNoOfferRealm as a mutable property handle that casts receiver
 * and value on each call.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RenbeNoOfferRealmInterstitialDescProperty : MutablePropertyReference1Impl(
    RenbeNoOfferRealm::class.java, "interstitialDesc", "getInterstitialDesc()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as RenbeNoOfferRealm).interstitialDesc

  /**
   * Only null or a String passes the cast. Anything else throws ClassCastException.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RenbeNoOfferRealm).interstitialDesc = value as String?
  }
}
