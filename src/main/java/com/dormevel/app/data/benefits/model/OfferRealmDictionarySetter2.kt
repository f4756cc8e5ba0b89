/*
 * Function object that overwrites a dictionary property of a managed Realm object. The suppression
 * lets this file use Realm's internal declarations. The native dictionary for [key] is emptied and
 * then refilled through a RealmAny map operator tied to the object's mediator and owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.RealmAny

// Replaces the dictionary stored under [key] with the entries of the RealmAny [value].
internal class OfferRealmDictionarySetter2(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val dictionary = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
        // Without this clear, old keys that are missing from the new value would remain.
        RealmInterop.realm_dictionary_clear(dictionary)
        // The source is the constructor's value cast to RealmAny; any other type throws
        // ClassCastException.
        realmAnyMapOperator(
            reference.mediator,
            reference.owner,
            dictionary,
            false,
            false,
        ).putAll(
            (value as RealmAny).asDictionary(),
            policy,
            cache,
        )
    }
}
