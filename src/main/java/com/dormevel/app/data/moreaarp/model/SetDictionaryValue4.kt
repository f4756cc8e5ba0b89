/*
 * Writes a RealmAny dictionary into a property of a managed object by clearing the native
 * dictionary and refilling it through a RealmAny map operator; the file-wide suppression is what
 * lets this code reach Realm's internal members.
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
internal class SetDictionaryValue4(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
  override operator fun invoke(realmValue: RealmAny) {
    val nativePointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
    // Clearing before putAll matters because putAll only adds or overwrites, so without it keys
    // missing from [value] would survive.
    RealmInterop.realm_dictionary_clear(nativePointer)
    val dictionaryOperator = realmAnyMapOperator(
      reference.mediator,
      reference.owner,
      nativePointer,
      false,
      false
    )
    // The cast throws ClassCastException when [value] is not a RealmAny; policy and cache decide
    // how unmanaged objects inside the map are imported.
    dictionaryOperator.putAll((value as RealmAny).asDictionary(), policy, cache)
  }
}
