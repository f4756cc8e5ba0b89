/*
 * Overwrites one list property of a managed object with the list inside a captured RealmAny, and
 * returns what the insert returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the list stored in the given property with the list held by the captured RealmAny.
public class LtoRealmSetValue15(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {

    override fun invoke(realmValue: RealmAny): Any {
        val pointer = RealmInterop.realm_set_list(reference.objectPointer, key)
        // Clearing first means a captured list of 2 items leaves exactly those 2 at indexes 0 and
        // 1, whatever was there before.
        RealmInterop.realm_list_clear(pointer)
        // Entries come from the captured value, and a null or non-RealmAny value makes the cast
        // throw.
        return realmAnyListOperator(reference.mediator, reference.owner, pointer, false, false)
            .insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
