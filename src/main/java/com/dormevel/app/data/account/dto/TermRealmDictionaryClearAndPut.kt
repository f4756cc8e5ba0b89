/*
 * Replaces a dictionary property of a managed Realm object in place. invoke gets the native
 * dictionary for the key, empties it, then copies in the entries held by the constructor's value.
 * The file-level suppression lets it call Realm's internal interop API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.dto

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Clears the dictionary property [key] of [reference] and fills it with the entries of [value].
 */
class TermRealmDictionaryClearAndPut constructor(
    val reference: RealmObjectReference<*>,
    val key: Long,
    val value: Any?,
    val policy: UpdatePolicy,
    val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override operator fun invoke(realmValue: RealmAny) {
        val dictionaryPointer =
            RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
        // Clearing first makes the result match value exactly. An old {a:1, b:2} with a new {a:3}
        // ends as {a:3}, while putAll alone would keep b.
        RealmInterop.realm_dictionary_clear(dictionaryPointer)
        realmAnyMapOperator(
            reference.mediator,
            reference.owner,
            dictionaryPointer,
            false,
            false
        ).putAll(
            (value as RealmAny).asDictionary(),
            policy,
            map
        )
    }
}
