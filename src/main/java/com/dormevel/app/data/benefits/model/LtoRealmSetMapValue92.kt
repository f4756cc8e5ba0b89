/*
 * Replaces a property of a managed Realm object with a dictionary. invoke turns the property into
 * a native dictionary and empties it. It then puts every entry of value, read as a RealmAny
 * dictionary, using the given update policy and object cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class LtoRealmSetMapValue92(
    val reference: RealmObjectReference<out BaseRealmObject>,
    val propertyKey: PropertyKey,
    val value: Any?,
    val policy: UpdatePolicy,
    val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
  override fun invoke(realmValue: RealmAny) {
    val pointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(reference.objectPointer, propertyKey)
    // Emptying before putAll makes the dictionary end with exactly value's entries, whatever it
    // held before.
    RealmInterop.realm_dictionary_clear(pointer)
    realmAnyMapOperator(reference.mediator, reference.owner, pointer, false, false)
        .putAll((value as RealmAny).asDictionary(), policy, cache)
  }
}
