/*
 * Exposes LtoRealm's nullable String memberExclusiveFlag as a mutable property reference, reached
 * through the single companion instance.
 */
package com.dormevel.app.data.benefits.model

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [LtoRealm.memberExclusiveFlag]. */
class MemberExclusiveFlagRef : MutablePropertyReference1Impl(
  LtoRealm::class.java,
  "memberExclusiveFlag",
  "getMemberExclusiveFlag()Ljava/lang/String;",
  0
) {
  /**
   * The cast throws ClassCastException when the receiver is not an LtoRealm.
   */
  override fun get(receiver: Any?): String? = (receiver as LtoRealm).memberExclusiveFlag

  override fun set(receiver: Any?, value: Any?) {
    (receiver as LtoRealm).memberExclusiveFlag = value as String?
  }

  companion object {
    val instance = MemberExclusiveFlagRef()
  }
}
