@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the dictionary property identified by [key] with the entries of the RealmAny
 * dictionary held in [value].
 */
internal class SetDictionaryValue128(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    /**
     * Uses the captured value, not realmValue; a null or non-RealmAny value throws at the cast,
     * after the map is already cleared.
     */
    override fun invoke(realmValue: RealmAny) {
        // Clear the map of any values it may already have
        val dictionary = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
        // Clearing first makes this a replace: keys absent from the new dictionary would otherwise
        // survive.
        RealmInterop.realm_dictionary_clear(dictionary)

        realmAnyMapOperator(reference.mediator, reference.owner, dictionary, false, false).putAll(
            (value as RealmAny).asDictionary(),
            policy,
            cache
        )
    }
}
