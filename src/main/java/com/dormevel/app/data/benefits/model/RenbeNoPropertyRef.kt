/*
 * Lets reflective callers read and replace a RenbeNoDataRealm's renbeNo list through one shared
 * companion instance.
 */
package com.dormevel.app.data.benefits.model

import io.realm.kotlin.types.RealmList

import kotlin.jvm.internal.MutablePropertyReference1Impl

/** Mutable property reference to [RenbeNoDataRealm.renbeNo]. */
class RenbeNoPropertyRef : MutablePropertyReference1Impl(
  RenbeNoDataRealm::class.java,
  "renbeNo",
  "getRenbeNo()Lio/realm/kotlin/types/RealmList;",
  0
) {
  override fun get(receiver: Any?): RealmList<NearByBenefitRealm> =
    (receiver as RenbeNoDataRealm).renbeNo

  /**
   * Generic element types are erased, so the cast checks only for RealmList, and a null value
   * fails the non-null cast.
   */
  @Suppress("UNCHECKED_CAST")
  override fun set(receiver: Any?, value: Any?) {
    (receiver as RenbeNoDataRealm).renbeNo = value as RealmList<NearByBenefitRealm>
  }

  companion object {
    val instance = RenbeNoPropertyRef()
  }
}
