/*
 * Writes an already converted RealmValue straight into a property of a stored object, found by the
 * captured key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Uses Realm's internal object helpers directly.

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.BaseRealmObject

internal class OfferRealmSetValue197(
  val reference: RealmObjectReference<out BaseRealmObject>,
  val key: Long
) : Function1<RealmValue, Unit> {
  public override operator fun invoke(realmValue: RealmValue): Unit {
    // No conversion or owner check happens here; the value goes to the transport setter as given.
    RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), realmValue)
  }
}
