/*
 * Overwrites a dictionary property on a managed Realm object in place: the native dictionary for
 * the key is looked up, emptied, then filled from the dictionary inside value, through
 * library-internal Realm calls reachable only because of the file-level suppression.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replace the dictionary under [key] in the [reference] object with the dictionary held by [value].
 */
public class RenbeNoOfferRealmSetDictionaryValue116(
    private val reference: RealmObjectReference<BaseRealmObject>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val mapPtr = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
        // Emptying before putAll means no stale entry survives: stored {a, b} with value {c} ends
        // as {c}.
        RealmInterop.realm_dictionary_clear(mapPtr)
        // value must be a non-null RealmAny holding a dictionary, or the cast throws after the
        // clear has run.
        realmAnyMapOperator(
            reference.mediator,
            reference.owner,
            mapPtr,
            false,
            false
        ).putAll((value as RealmAny).asDictionary(), policy, map)
    }
}
