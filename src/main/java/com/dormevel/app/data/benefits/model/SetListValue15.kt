/*
 * Replaces a list-valued property of a managed object with a new sequence. invoke gets a native
 * list handle for the property at key and empties it. It then inserts every element of the
 * captured value and returns what the insert reports.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the list stored under [key] with the elements of the [RealmAny] list in [value].
 */
@Suppress(names = ["UNCHECKED_CAST"])
class SetListValue15(private val reference: RealmObjectReference<*>, private val key: Long, private val value: Any?, private val policy: UpdatePolicy, private val map: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val ptr = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
        // Without the clear, the old elements would stay after the inserted ones.
        RealmInterop.realm_list_clear(ptr)
        // Inserting at index 0 into the emptied list keeps the source order. The captured value
        // must be a RealmAny holding a list, or the cast or conversion fails.
        return realmAnyListOperator(reference.mediator, reference.owner, ptr, false, false).insertAll(0, (value as RealmAny).asList(), policy, map)
    }
}
