@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes a ready transport value directly to the property keyed by propertyKey, doing no
 * conversion.
 */
public class OfferRealmSetValue13(private val reference: RealmObjectReference<OfferRealm>, private val propertyKey: Long) : Function1<RealmValue, Unit> {
  public override operator fun invoke(realmValue: RealmValue) {
    RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(propertyKey), realmValue)
  }
}
