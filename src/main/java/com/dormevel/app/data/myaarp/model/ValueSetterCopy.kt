@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmValue

/* Writes a primitive value transport into the object's property identified by key. */
public class ValueSetterCopy(
    public val reference: RealmObjectReference<*>,
    public val key: Long,
) : Function1<RealmValue, Unit> {
  /**
   * Behaves exactly like ValueSetter: the transport goes straight to the property key unchanged.
   */
  override fun invoke(value: RealmValue) {
    RealmObjectHelper.setValueTransportByKey(this@ValueSetterCopy.reference, this@ValueSetterCopy.key, value)
  }
}
