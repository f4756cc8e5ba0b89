/*
 * Writes one already converted RealmValue into a fixed property of a managed RenbeNoOfferRealm.
 * The object reference and column key are bound at construction, so each instance serves a single
 * property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class RenbeNoOfferRealmSetValue1(
    @JvmField val reference: RealmObjectReference<RenbeNoOfferRealm>,
    @JvmField val key: Long
) : Function1<RealmValue, Unit> {
  override fun invoke(realmValue: RealmValue) {
    RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), realmValue)
  }
}
