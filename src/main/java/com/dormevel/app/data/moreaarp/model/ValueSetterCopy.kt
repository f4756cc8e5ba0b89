/*
 * Writes a ready RealmValue directly into one property of a managed object; the suppression
 * permits internal API calls.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

public class ValueSetterCopy(
  public val reference: RealmObjectReference<*>,
  public val key: Long,
) : Function1<RealmValue, Unit> {
  override fun invoke(realmValue: RealmValue) {
    // The raw key is wrapped as a PropertyKey, and the value is passed on without conversion.
    RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), realmValue)
  }
}
