/*
 * Replaces the dictionary property at the stored key with the entries of the stored RealmAny
 * value, passing the update policy and object map to putAll.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class SetValueMap(
  private val reference: RealmObjectReference<*>,
  private val key: PropertyKey,
  private val value: Any,
  private val policy: UpdatePolicy,
  private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
  public override operator fun invoke(realmValue: RealmAny): Unit {
    val ref = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
    // Clearing first drops keys absent from the new value: {a: 1, b: 2} with new {b: 3} ends as
    // {b: 3}, not {a: 1, b: 3}.
    RealmInterop.realm_dictionary_clear(ref) // First issue a delete all
    val operator = realmAnyMapOperator(reference.mediator, reference.owner,
        ref, false, false) // Then insert all new values
    operator.putAll((value as RealmAny).asDictionary(), policy, map)
  }
}
