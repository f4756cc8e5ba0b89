/*
 * Replaces one property's contents with the elements of the RealmAny list stored in the value
 * field. invoke obtains the list pointer for the key, clears it, and inserts all elements at index
 * 0 via a list operator with the stored policy and map, returning insertAll's result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.geofence

import io.realm.kotlin.internal.interop.PropertyKey

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the property with a fresh list holding the elements of the RealmAny list
public class GeoFenceLocationRealmSetter15(
  val reference: RealmObjectReference<*>,
  val key: Long,
  val `value`: Any?,
  val policy: UpdatePolicy,
  val map: MutableMap<RealmReference, BaseRealmObject>
) : (RealmAny) -> Any {
  public override operator fun invoke(realmValue: RealmAny): Any {
    val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
    // Clearing before the insert means only value's elements remain; a list [p, q, r] ends at
    // indices 0 to 2.
    RealmInterop.realm_list_clear(pointer)
    // A value that is not a RealmAny fails the cast, by which point the list is already empty.
    return realmAnyListOperator(reference.mediator, reference.owner, pointer, false, false)
        .insertAll(0, (value as RealmAny).asList(), policy, map)
  }
}
