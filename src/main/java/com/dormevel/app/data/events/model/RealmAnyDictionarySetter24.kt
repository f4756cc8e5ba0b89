/*
 * Replaces the contents of a dictionary property on a managed object with the entries of a mixed
 * value given at construction. Invoke gets the native dictionary for the property key and empties
 * it. It then wraps the dictionary in a map operator and copies every entry in.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

internal class RealmAnyDictionarySetter24(private val reference: RealmObjectReference<*>, private val key:PropertyKey,
                                          private val value: Any, private val policy: UpdatePolicy, private val  map: UnmanagedToManagedObjectCache): Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val ptr = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
        // Clearing first means the property ends with only the entries from value, none kept from
        // before.
        RealmInterop.realm_dictionary_clear(ptr)
        val mediator = reference.mediator
        val operator = realmAnyMapOperator(
            mediator,
            reference.owner,
            ptr,
            false,
            false
        )
        // Here value must be a RealmAny that holds a dictionary.
        operator.putAll(
            (value as RealmAny).asDictionary(),
            policy,
            map
        )
    }
}
