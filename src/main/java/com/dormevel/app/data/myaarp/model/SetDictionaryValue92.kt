/*
 * Callable that replaces a mixed-type property of a managed Realm object with a dictionary copied
 * from the RealmAny captured at construction. It works in three steps in a fixed order: set the
 * property to a native dictionary, empty it, then copy every source entry in using the given
 * update policy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

class SetDictionaryValue92(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val map: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Unit {
    override fun invoke(value: RealmAny) {
        val valuePointer = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
        // Clearing first makes the result hold only the source entries, because putAll adds and
        // overwrites keys but never removes any.
        RealmInterop.realm_dictionary_clear(valuePointer)
        // The captured value must be a RealmAny that holds a dictionary, or the cast or
        // asDictionary fails before anything is copied in.
        realmAnyMapOperator(
            reference.mediator,
            reference.owner,
            valuePointer,
            false,
            false
        ).putAll((this.value as RealmAny).asDictionary(), policy, map)
    }
}
