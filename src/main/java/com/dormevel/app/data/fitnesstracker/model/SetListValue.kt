/*
 * Rewrites one list property of a managed FitnessProfileRealm. invoke points the property at a
 * list, empties it and wraps it in a RealmAny list operator. It then inserts the elements of the
 * value given at construction. The constructor's policy and map go to insertAll unchanged.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.fitnesstracker.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the list stored in the property with the elements of the given RealmAny list.
public class SetListValue(
  private val reference: RealmObjectReference<FitnessProfileRealm>,
  private val key: Long,
  private val value: Any?,
  private val policy: UpdatePolicy,
  private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Any? {
  /**
   * The realmValue argument is not read; the elements come from the value field, which must be a
   * RealmAny list or the cast throws.
   */
  public override fun invoke(realmValue: RealmAny): Any? {
    val ptr: NativePointer<RealmListT> = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
    RealmInterop.realm_list_clear(ptr)
    val realmList = realmAnyListOperator(reference.mediator,
        reference.owner, ptr, false, false)
    // Inserting at index 0 of the just-cleared list keeps the source order, and the result of
    // insertAll is returned to the caller.
    return realmList.insertAll(0, (value as RealmAny).asList(), policy, map)
  }
}
