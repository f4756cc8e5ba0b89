/*
 * Replaces a dictionary property of a managed Realm object with the dictionary held in a captured
 * RealmAny, as a one-argument callback. The constructor fixes the target object reference, the
 * property key, the update policy and a map that is passed through to putAll.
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

private class SetDictionaryValue(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        // realm_set_dictionary returns the native dictionary handle that the clear and the putAll
        // below both work on.
        val set = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
        // The dictionary is cleared first so the write is a full replacement; without it, keys
        // missing from the new value would remain.
        RealmInterop.realm_dictionary_clear(set)
        // value must really be a RealmAny, or the cast throws ClassCastException before anything
        // is inserted.
        realmAnyMapOperator(reference.mediator, reference.owner, set, false, false)
            .putAll(
                (value as RealmAny).asDictionary(),
                policy,
                map
            )
    }
}
