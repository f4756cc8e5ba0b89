// Realm's setter helpers are module-internal; the generated accessors reach them directly.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Passes the RealmValue unchanged to the property at key, so any conversion to a transport
 * value must happen before invoke.
 */
class RenbeNoOfferRealmSetValue41(
  val reference: RealmObjectReference<RenbeNoOfferRealm>,
  val key: PropertyKey,
) : Function1<RealmValue, Unit> {
  /**
   * Writes to the object behind reference. This class adds no validity check of its own.
   */
  override fun invoke(realmValue: RealmValue) {
      RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)
  }
}
