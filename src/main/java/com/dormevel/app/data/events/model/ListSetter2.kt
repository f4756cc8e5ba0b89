/*
 * Replaces a list-typed property of a managed Realm object with the list inside a captured
 * RealmAny, using the given update policy and object map for the inserted elements.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class ListSetter2(
  private val reference: RealmObjectReference<*>,
  private val key: PropertyKey,
  private val value: Any?,
  private val policy: UpdatePolicy,
  private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) :
  (RealmAny) -> Any? {
  public override fun invoke(realmValue: RealmAny): Any? {
    // Gets a native handle to the list stored at key on the target object.
    val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(reference.objectPointer, key)
    // Without this clear, old elements could remain beside the new ones.
    RealmInterop.realm_list_clear(pointer)
    // A null or non-RealmAny value fails the cast; insertAll's result is returned as is.
    return realmAnyListOperator(reference.mediator, reference.owner, pointer, false, false)
      .insertAll(0, (value as RealmAny).asList(), policy, map)
  }
}
