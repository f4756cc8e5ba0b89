/*
 * Rebuilds a RealmAny dictionary property in place: the native map for the key is fetched,
 * emptied, then filled from the value through a map operator built on Realm's internal API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

// Replaces the dictionary stored under [key] with the entries of [value].
internal class SetDictionaryValue8(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
  override operator fun invoke(realmValue: RealmAny) {
    val nativePointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
    // Emptying the map first gives replace semantics; putAll by itself would merge, leaving stale
    // entries behind.
    RealmInterop.realm_dictionary_clear(nativePointer)
    val dictionaryOperator = realmAnyMapOperator(
      reference.mediator,
      reference.owner,
      nativePointer,
      false,
      false
    )
    // A non-RealmAny [value] fails the cast here, and the cache keeps unmanaged objects seen
    // during this import mapped to their managed copies.
    dictionaryOperator.putAll((value as RealmAny).asDictionary(), policy, cache)
  }
}
