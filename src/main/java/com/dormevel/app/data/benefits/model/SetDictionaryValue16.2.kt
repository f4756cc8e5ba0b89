/*
 * Writes the dictionary held by a RealmAny into one property of a managed object through Realm
 * internals, which the file-level suppression makes reachable. As a (RealmAny) -> Unit function
 * object, it can be passed wherever such a callback is expected.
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

// Replaces the dictionary stored at the property with the entries of the given RealmAny dictionary
class SetDictionaryValue16(
    val reference: RealmObjectReference<*>,
    val property: Long,
    val value: Any,
    val updatePolicy: UpdatePolicy,
    val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val setter = RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(property))
        // The clear must come before putAll, because putAll keeps keys the input lacks: stored
        // {a:1, b:2} with value {b:3} ends as {b:3}, not {a:1, b:3}.
        RealmInterop.realm_dictionary_clear(setter)
        val realmAnyDictionary = realmAnyMapOperator(
            reference.mediator,
            reference.owner,
            setter,
            false,
            false
        )
        // The cast throws ClassCastException when value is not a RealmAny; updatePolicy and cache
        // are handed through to putAll unchanged.
        realmAnyDictionary.putAll(
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
