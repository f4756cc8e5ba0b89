/*
 * Reads and writes hideRestrictionsTab, which is held as a nullable String rather than a Boolean,
 * through a property-reference object.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

object RenbeNoOfferRealmHideRestrictionsTabProperty : MutablePropertyReference1Impl(
    RenbeNoOfferRealm::class.java, "hideRestrictionsTab", "getHideRestrictionsTab()Ljava/lang/String;", 0
) {
  override fun get(receiver: Any?): Any? = (receiver as RenbeNoOfferRealm).hideRestrictionsTab

  /**
   * Passing true or false here throws ClassCastException, because only null or a String passes the
   * cast.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RenbeNoOfferRealm).hideRestrictionsTab = value as String?
  }
}
