@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the list property identified by [key] with the elements of the RealmAny list held
 * in [value] and returns the result of the insertion.
 */
internal class SetListValue123(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Any {
    /**
     * Uses the captured value, not realmValue; a null or non-RealmAny value throws at the cast,
     * after the list is already cleared.
     */
    override fun invoke(realmValue: RealmAny): Any {
        // Clear the list of any values it may already have
        val list = RealmInterop.realm_set_list(reference.objectPointer, key)
        RealmInterop.realm_list_clear(list)

        // Index 0 is the only valid position after the clear; elements keep their source order.
        return realmAnyListOperator(reference.mediator, reference.owner, list, false, false).insertAll(
            0,
            (value as RealmAny).asList(),
            policy,
            cache
        )
    }
}
