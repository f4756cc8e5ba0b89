/*
 * Overwrites one list property of a managed object when invoked, and the suppressions let it call
 * Realm internals. It fetches the native list by property key, empties it, wraps it in a RealmAny
 * list operator and inserts the source elements, passing the policy and object cache along.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the stored list with the elements of the list held by the given RealmAny value.
class SetListRealmAny167(val reference: RealmObjectReference<*>, val key: Long, val `$value`: Any?, val policy: UpdatePolicy, val map: MutableMap<BaseRealmObject, BaseRealmObject>) : Function1<RealmAny, Any> {
  override fun invoke(realmValue: RealmAny): Any {
    val newListPtr = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
    RealmInterop.realm_list_clear(newListPtr)
    val newList = realmAnyListOperator(reference.mediator, reference.owner, newListPtr, false, false)
    // Inserting at index 0 into the freshly cleared list keeps the source order.
    return newList.insertAll(0, (`$value` as RealmAny).asList(), policy, map)
  }
}
