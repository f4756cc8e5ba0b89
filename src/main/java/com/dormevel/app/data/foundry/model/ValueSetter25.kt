@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.foundry.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue

/**
 * Writes an already converted transport value into the property at key; nothing is imported or
 * checked here.
 */
public class ValueSetter25(public val reference: RealmObjectReference<*>, public val key: Long) :
    Function1<RealmValue, Unit> {
  public override operator fun invoke(realmValue: RealmValue) {
    RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), realmValue)
  }
}
