/*
 * Replaces a list-typed property of a managed Realm object with the elements of the RealmAny list
 * held in value. Through the property key, a native list is set on the property and cleared. A
 * RealmAny list operator then inserts every element from index 0, passing along the update policy
 * and object map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.fitnesstracker.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class UserDeviceRealmSetValue7(
  private val reference: RealmObjectReference<*>,
  private val key: Long,
  private val value: Any?,
  private val policy: UpdatePolicy,
  private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Any {
  override fun invoke(realmValue: RealmAny): Any {
    val listPtr: NativePointer<RealmListT> = RealmInterop
        .realm_set_list(reference.objectPointer, PropertyKey(key))
    // Clearing first means the property ends up holding only the new elements.
    RealmInterop.realm_list_clear(listPtr)
    val operator =
        realmAnyListOperator(
            reference.mediator,
            reference.owner,
            listPtr,
            false,
            false,
        )
    return operator.insertAll(
      0,
      (value as RealmAny?)!!.asList(),
      policy,
      map,
    )
  }
}
