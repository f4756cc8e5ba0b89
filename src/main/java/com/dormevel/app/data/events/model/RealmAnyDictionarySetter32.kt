/*
 * Writes the dictionary held by value into the property at key, discarding what it held before.
 * Invoke takes the native dictionary for that key and clears it. It then builds a map operator
 * from the reference's mediator and owner and puts every entry with policy and map.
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

internal class RealmAnyDictionarySetter32(private val reference: RealmObjectReference<*>, private val key:PropertyKey, private val value: Any, private val policy: UpdatePolicy, private val  map: UnmanagedToManagedObjectCache): Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val ptr = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
        RealmInterop.realm_dictionary_clear(ptr)
        val mediator = reference.mediator
        val operator = realmAnyMapOperator(
            mediator,
            reference.owner,
            ptr,
            false,
            false
        )
        // The cast requires value to be a RealmAny, and its dictionary supplies all entries.
        operator.putAll(
            (value as RealmAny).asDictionary(),
            policy,
            map
        )
    }
}
