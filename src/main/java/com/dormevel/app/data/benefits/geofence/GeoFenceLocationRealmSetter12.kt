/*
 * Overwrites one property with a dictionary filled from the RealmAny dictionary in the value
 * field. invoke gets the property's dictionary pointer, empties it, then copies all entries in
 * through a dictionary operator with the stored policy and map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.geofence

import io.realm.kotlin.internal.interop.PropertyKey

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the property with a fresh dictionary holding the entries of the RealmAny dictionary
public class GeoFenceLocationRealmSetter12(
  val reference: RealmObjectReference<*>,
  val key: Long,
  val `value`: Any?,
  val policy: UpdatePolicy,
  val map: MutableMap<RealmReference, BaseRealmObject>
) : (RealmAny) -> Unit {
  public override operator fun invoke(realmValue: RealmAny) {
    val pointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
    // Emptying first leaves no earlier entries, so putting {x: 1} yields a dictionary with only x.
    RealmInterop.realm_dictionary_clear(pointer)
    // A value that is not a RealmAny fails the cast after the dictionary was already emptied.
    realmAnyMapOperator(reference.mediator, reference.owner, pointer, false, false)
        .putAll((value as RealmAny).asDictionary(), policy, map)
  }
}
