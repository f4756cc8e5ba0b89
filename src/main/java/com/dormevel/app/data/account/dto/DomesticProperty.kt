/*
 * Reflective mutable reference to the domestic RealmList of MembershipTermsRealm, with get and set
 * casting their untyped arguments.
 */
package com.dormevel.app.data.account.dto

import io.realm.kotlin.types.RealmList
import kotlin.jvm.internal.MutablePropertyReference1Impl

object DomesticProperty :
  MutablePropertyReference1Impl(
    MembershipTermsRealm::class.java,
    "domestic",
    "getDomestic()Lio/realm/kotlin/types/RealmList;",
    0
  ) {
  override fun get(receiver: Any?): Any? = (receiver as MembershipTermsRealm).domestic
  /**
   * The cast checks only RealmList, not its DomesticDto elements, and rejects null.
   */
  override fun set(receiver: Any?, value: Any?) {
    (receiver as MembershipTermsRealm).domestic = value as RealmList<DomesticDto>
  }
}
