/*
 * Writes an already converted RealmValue into one property of a managed object, found by its key,
 * through RealmObjectHelper.setValueTransportByKey.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class OfferRealmSetValue65(
    val realmReference: RealmObjectReference<*>,
    val publicRow: Long
) : Function1<RealmValue, Unit> {
  override fun invoke(realmValue: RealmValue) {
    // publicRow is wrapped as a PropertyKey, so it must be a property key of this object.
    RealmObjectHelper.setValueTransportByKey(realmReference, PropertyKey(publicRow), realmValue)
  }

}
