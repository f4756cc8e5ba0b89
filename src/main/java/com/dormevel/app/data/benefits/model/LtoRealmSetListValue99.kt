/*
 * Rewrites a managed object's property as a native list and removes its old contents. It then
 * inserts all elements of value, seen as a RealmAny list, at index zero with the given update
 * policy and unmanaged-to-managed cache, returning the insert result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class LtoRealmSetListValue99(
    val reference: RealmObjectReference<out BaseRealmObject>,
    val propertyKey: PropertyKey,
    val value: Any?,
    val policy: UpdatePolicy,
    val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Any {
  override fun invoke(realmValue: RealmAny): Any {
    val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(reference.objectPointer, propertyKey)
    // Without this clear, the inserted elements would not be the only contents; with it, the list
    // matches value exactly and in order.
    RealmInterop.realm_list_clear(pointer)
    return realmAnyListOperator(reference.mediator, reference.owner, pointer, false, false)
        .insertAll(0, (value as RealmAny).asList(), policy, cache)
  }
}
