/*
 * Replaces a list property of a managed Realm object with the list held in a captured RealmAny,
 * clearing the stored list first. Suppressing the visibility errors allows calls into internal
 * members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.internal.interop.PropertyKey

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

class EventRealmSetListValue87(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val source: Any,
    private val policy: UpdatePolicy,
    private val map: MutableMap<out Any?, Any?>,
) : (RealmAny) -> Any? {

    override fun invoke(realmValue: RealmAny): Any? = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key)).let {
        RealmInterop.realm_list_clear(it)
        // Inserting at index 0 into the just-cleared list keeps the source order, and the
        // insertAll result is returned.
        reference.mediator.realmAnyListOperator(reference.owner, it, false, false)
            .insertAll(0, (source as RealmAny).asList(), policy, map)
    }
}
