@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue

/* Writes a primitive value transport into the object's property identified by key. */
public class ValueSetter(
    public val reference: RealmObjectReference<*>,
    public val key: Long,
) : Function1<RealmValue, Unit> {
  /**
   * The transport is written as given to the key; no conversion or owner check happens here.
   */
  override fun invoke(value: RealmValue) {
    RealmObjectHelper.setValueTransportByKey(this@ValueSetter.reference, this@ValueSetter.key, value)
  }
}
