/*
 * Replaces a dictionary property of a stored object with the dictionary in the captured value. The
 * realmValue argument is ignored, and policy and map pass straight to putAll.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Uses Realm's internal map operators directly.

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class OfferRealmSetDictionary196(
  val reference: RealmObjectReference<out BaseRealmObject>,
  val key: Long,
  val value: Any?,
  val policy: UpdatePolicy,
  val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
  public override operator fun invoke(realmValue: RealmAny): Unit {
    val set: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
    // Clearing first makes this a replacement, not a merge: stored {a:1, b:2} with new {c:3}
    // leaves only {c:3}.
    RealmInterop.realm_dictionary_clear(set)
    // If value is null or not a RealmAny, the cast throws after the clear has already run.
    realmAnyMapOperator(reference.mediator, reference.owner, set, false, false)
      .putAll((value as RealmAny).asDictionary(), policy, map)
  }
}
