/*
 * Replaces a dictionary-typed property of a managed Realm object with the dictionary held in a
 * captured RealmAny, passing the caller's update policy and object map on to the copied entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class MapSetter(
  private val reference: RealmObjectReference<*>,
  private val key: PropertyKey,
  private val value: Any?,
  private val policy: UpdatePolicy,
  private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) :
  (RealmAny) -> Unit {
  public override fun invoke(realmValue: RealmAny) {
    // Gets a native handle to the dictionary stored at key on the target object.
    val pointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
    // Clearing before putAll drops keys absent from the new dictionary instead of merging them.
    RealmInterop.realm_dictionary_clear(pointer)
    // A null or non-RealmAny value makes the cast throw.
    realmAnyMapOperator(reference.mediator, reference.owner, pointer, false, false)
      .putAll((value as RealmAny).asDictionary(), policy, map)
  }
}
