/*
 * Writes an already converted native value straight into one property of a managed object, picked
 * by its numeric key, with no type handling of its own.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

public class NextBestExperienceOfferRealmValueSetter89(
  private val target: RealmObjectReference<*>,
  private val propertyKey: Long,
) : (RealmValue) -> Unit {
  override fun invoke(realmValue: RealmValue) {
    RealmObjectHelper.setValueTransportByKey(target, PropertyKey(propertyKey), realmValue)
  }
}
