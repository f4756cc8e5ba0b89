/*
 * Writes the RealmValue given to this callback into the property at columnKey of the referenced
 * Realm object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.foundry.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

internal class SetValueTransport3(
  private val reference: RealmObjectReference<*>,
  private val columnKey: Long
) : (RealmValue) -> Unit {
  override fun invoke(realmValue: RealmValue) {
    // The value must already be converted, because it is passed straight to the write by key.
    RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(columnKey), realmValue)
  }
}
