/*
 * Replaces the list property at the stored key with the elements of the stored RealmAny value,
 * passing the update policy and object map to the insert.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class SetValueList(
  private val reference: RealmObjectReference<*>,
  private val key: PropertyKey,
  private val value: Any,
  private val policy: UpdatePolicy,
  private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Any> {
  public override operator fun invoke(realmValue: RealmAny): Any {
    val ref = RealmInterop.realm_set_list(reference.objectPointer, key)
    // Clearing first makes the list exactly the new elements; otherwise [a, b] with new [x] would
    // become [x, a, b].
    RealmInterop.realm_list_clear(ref) // First issue a delete all
    val operator = realmAnyListOperator(reference.mediator, reference.owner,
        ref, false, false) // Then insert all new values
    // A value that is not a RealmAny fails the cast.
    return operator.insertAll(0, (value as RealmAny).asList(), policy, map)
  }
}
