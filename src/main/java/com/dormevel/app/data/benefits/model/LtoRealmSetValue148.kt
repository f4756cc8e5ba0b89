/*
 * Overwrites one dictionary property of a managed object with the dictionary inside a captured
 * RealmAny, using the captured update policy and cache.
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

// Replaces the dictionary stored in the given property with the dictionary held by the captured RealmAny.
public class LtoRealmSetValue148(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {

    override fun invoke(realmValue: RealmAny) {
        val pointer = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
        // Emptied first so that old keys do not survive: a map holding keys a and b, replaced by
        // one holding only b, ends with just b.
        RealmInterop.realm_dictionary_clear(pointer)
        // Entries come from the captured value, and a null or non-RealmAny value makes the cast
        // throw.
        realmAnyMapOperator(reference.mediator, reference.owner, pointer, false, false)
            .putAll((value as RealmAny).asDictionary(), updatePolicy, cache)
    }
}
