/*
 * Writes an already converted RealmValue into one property of a managed Realm object, addressed by
 * numeric key; the suppression grants access to Realm internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.types.BaseRealmObject

public class SetValueByKeyB(private val reference: RealmObjectReference<out BaseRealmObject>, private val key: Long) : Function1<RealmValue, Unit> {
  /**
   * The key is wrapped in a PropertyKey on each call, and the value is passed unchanged.
   */
  public override operator fun invoke(realmValue: RealmValue): Unit = RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), realmValue)
}
