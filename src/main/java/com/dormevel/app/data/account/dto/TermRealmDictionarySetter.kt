/*
 * Overwrites a dictionary property of a managed Realm object with the entries held in value. It
 * follows the same steps as the clear-and-put class beside it, but names the target object
 * `$owner`.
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

class TermRealmDictionarySetter constructor(
    val `$owner`: RealmObjectReference<*>,
    val key: Long,
    val value: Any?,
    val policy: UpdatePolicy,
    val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    /**
     * The realmValue argument is not read. The entries come from the value field, which must hold
     * a RealmAny dictionary or the cast throws.
     */
    override operator fun invoke(realmValue: RealmAny) {
        val dictionaryPointer =
            RealmInterop.realm_set_dictionary(`$owner`.objectPointer, PropertyKey(key))
        RealmInterop.realm_dictionary_clear(dictionaryPointer)
        realmAnyMapOperator(
            `$owner`.mediator,
            `$owner`.owner,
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
