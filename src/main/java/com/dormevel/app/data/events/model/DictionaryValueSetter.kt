/*
 * Clears the dictionary property of a managed Realm object and refills it from the dictionary held
 * in value, going through Realm's internal interop layer, which is why visibility checks are
 * suppressed for the file. The constructor fixes the target object, property, source and import
 * settings. Each invoke call then repeats the same clear-and-refill sequence.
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

/**
 * Replaces the dictionary stored under [propertyKey] with the entries of the [RealmAny] dictionary in [value].
 */
public class DictionaryValueSetter(
    private val reference: RealmObjectReference<*>,
    private val propertyKey: PropertyKey,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    /**
     * The entries always come from the constructor's value, so value must hold a RealmAny
     * dictionary or the cast below throws ClassCastException.
     */
    override fun invoke(realmValue: RealmAny): Unit {
        val dictionaryPointer =
            RealmInterop.realm_set_dictionary(reference.objectPointer, propertyKey)
        // Clearing first makes the result a replacement rather than a merge: putAll alone would
        // keep old keys absent from the new dictionary.
        RealmInterop.realm_dictionary_clear(dictionaryPointer)
        // The update policy and cache are passed through so that nested objects in the entries are
        // imported under the caller's settings.
        realmAnyMapOperator(
            reference.mediator,
            reference.owner,
            dictionaryPointer,
            false,
            false,
        )
            .putAll((value as RealmAny).asDictionary(), policy, cache)
    }
}
