/*
 * Stores a property key and managed object reference, and on each call writes the given transport
 * value into that property by key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

public class SetValueTransportAlt(
  private val reference: RealmObjectReference<*>,
  private val key: PropertyKey
) : Function1<RealmValue, Unit> {
  /**
   * Callers pass the value already in transport form.
   */
  public override operator fun invoke(realmValue: RealmValue): Unit =
      RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)
}
