/*
 * Replaces a list property of a stored object with the list in the captured value and returns
 * whatever insertAll returns. The realmValue argument is ignored, and policy and map pass to
 * insertAll.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Uses Realm's internal list operators directly.

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class OfferRealmSetList195(
  val reference: RealmObjectReference<out BaseRealmObject>,
  val key: Long,
  val value: Any?,
  val policy: UpdatePolicy,
  val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Any> {
  public override operator fun invoke(realmValue: RealmAny): Any {
    val set: NativePointer<RealmListT> = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
    // After the clear the list is empty, so inserting at index 0 keeps the new order: stored [x,
    // y, z] with new [a, b] becomes [a, b].
    RealmInterop.realm_list_clear(set)
    return realmAnyListOperator(reference.mediator, reference.owner, set, false, false)
      .insertAll(0, (value as RealmAny).asList(), policy, map)
  }
}
