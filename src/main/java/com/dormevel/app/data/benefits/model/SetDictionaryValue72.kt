/*
 * Replaces a dictionary property of a stored object with the entries of a RealmAny dictionary.
 * Callers use an instance as a function: each call creates a fresh dictionary in the property,
 * empties it and copies every entry of `value` into it, using the update policy and copy cache
 * given to the constructor.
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

class SetDictionaryValue72(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) :
    (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val rawMapPointer =
            RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
        // The dictionary is cleared before insertion so that no old keys remain. The cast of
        // `value` to RealmAny runs after the clear, so a null or non-RealmAny `value` throws with
        // the dictionary already empty.
        RealmInterop.realm_dictionary_clear(rawMapPointer)
        realmAnyMapOperator(
            reference.mediator,
            reference.owner,
            rawMapPointer,
            false,
            false
        ).putAll(
            (value as RealmAny).asDictionary(),
            updatePolicy,
            cache
        )
    }
}
