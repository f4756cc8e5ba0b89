/*
 * Writes an already converted RealmValue into one property of a managed Realm object, addressed by
 * its property key, through RealmObjectHelper. Unlike the object, list and dictionary setters, it
 * does no copying.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.fitnesstracker.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

class UserDeviceRealmSetValue9(
  private val reference: RealmObjectReference<*>,
  private val key: Long,
) : (RealmValue) -> Unit {
  public override fun invoke(realmValue: RealmValue) {
    RealmObjectHelper.setValueTransportByKey(
      reference,
      PropertyKey(key),
      realmValue,
    )
  }
}
