@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue

// Writes an already converted value straight into the property identified by key.
internal class ValueTransportSetter2(
  val reference: RealmObjectReference<TagRealm>,
  val key: Long,
) : Function1<RealmValue, Unit> {
  /**
   * Nothing is converted or checked here, so the caller must pass a value already in the stored
   * form.
   */
  public override fun invoke(realmValue: RealmValue) { RealmObjectHelper.setValueTransportByKey(reference, key, realmValue)
  }
}
