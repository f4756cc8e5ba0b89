/*
 * Mutable property reference for keycode on MembershipTermsRealm; get returns the current string,
 * and set stores a String or null, other types failing the cast.
 */
package com.dormevel.app.data.account.dto

import kotlin.jvm.internal.MutablePropertyReference1Impl

object KeycodeProperty :
  MutablePropertyReference1Impl(
    MembershipTermsRealm::class.java,
    "keycode",
    "getKeycode()Ljava/lang/String;",
    0
  ) {
  override fun get(receiver: Any?): Any? = (receiver as MembershipTermsRealm).keycode
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MembershipTermsRealm).keycode = value as String?
  }
}
