// Uses Realm's internal object helpers, so their visibility checks are suppressed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Sets the property named by key to a RealmValue the caller has already converted; this class adds
 * no check, conversion or freeing of its own.
 */
class RenbeNoOfferLtoRealmSetValue113(
  private val reference: RealmObjectReference<*>,
  private val key: PropertyKey,
) : Function1<RealmValue, Unit> {
  /**
   * Memory behind realmValue is not freed here, unlike the object setters, which free their own
   * allocator.
   */
  override fun invoke(realmValue: RealmValue) {
    RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)
  }
}
