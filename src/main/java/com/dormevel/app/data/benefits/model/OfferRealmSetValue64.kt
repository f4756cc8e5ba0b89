/*
 * Replaces a dictionary-typed property of a managed Realm object with the dictionary held by the
 * captured value. invoke gets a native dictionary handle for the property and empties it. It then
 * copies every entry in through a RealmAny map operator, using the held update policy and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the dictionary stored in the property with the dictionary held by the captured [RealmAny].
 */
class OfferRealmSetValue64(
    val realmReference: RealmObjectReference<*>,
    val publicRow: Long,
    val value: Any?,
    val updatePolicy: UpdatePolicy,
    val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
  override fun invoke(realmValue: RealmAny) {
    val interop = RealmInterop
    // realm_set_dictionary puts a dictionary in the property and returns its native handle, which
    // the clear and putAll both use.
    val pointer: NativePointer<RealmMapT> = interop.realm_set_dictionary(realmReference.objectPointer, PropertyKey(publicRow))
    // Emptying first leaves only the new entries afterwards, so old keys missing from the source
    // are gone.
    interop.realm_dictionary_clear(pointer)
    // Reads the captured value, not the argument, which must be a RealmAny holding a dictionary or
    // the cast or asDictionary fails.
    realmAnyMapOperator(realmReference.mediator, realmReference.owner, pointer, false, false)
        .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
  }

}
