/*
 * Writes an already converted RealmValue straight into one property of a managed object, with no
 * conversion or import step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

// Writes an already converted transport value into the property [key].
internal class SetTransportValue5(
  private val reference: RealmObjectReference<*>,
  private val key: PropertyKey
) : (RealmValue) -> Unit {
  override operator fun invoke(realmValue: RealmValue) {
    // The caller must supply a transport value matching the property's type, since nothing here
    // converts it.
    RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)
  }
}
