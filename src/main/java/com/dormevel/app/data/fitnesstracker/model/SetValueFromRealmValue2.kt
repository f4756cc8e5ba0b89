/*
 * Writes a prepared native RealmValue into one property of a managed FitnessProfileRealm, chosen
 * by the key given at construction. No conversion or import happens here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.fitnesstracker.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.interop.realm_value_t

// Writes an already converted transport value into the property with the given key.
public class SetValueFromRealmValue2(
  private val reference: RealmObjectReference<FitnessProfileRealm>,
  private val key: Long,
) : (RealmValue) -> Unit {
  public override fun invoke(realmValue: RealmValue) {
    setValue(realmValue.value)
  }

  /**
   * Rewraps the raw realm_value_t in a RealmValue so the write goes through setValueTransportByKey
   * with this object's reference and key.
   */
  private fun setValue(realmValue: realm_value_t) {
    RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key),
        RealmValue(realmValue))
  }
}
