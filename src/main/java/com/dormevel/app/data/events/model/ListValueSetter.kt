/*
 * Overwrites one list field of a managed object with the elements of a RealmAny list held by the
 * setter, and returns whatever the insert reports. The native list is fetched by property key and
 * cleared. It is then filled from position 0 through a RealmAny list operator that uses the given
 * update policy and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

internal class ListValueSetter(
    public val reference: RealmObjectReference<*>,
    public val index: Long,
    public val receiver: Any?,
    public val updatePolicy: UpdatePolicy,
    public val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Any? {
    // Replaces the stored list with the elements of the captured value
    public override fun invoke(realmValue: RealmAny): Any {
        val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(index))
        // Clearing drops the old elements and makes 0 the only valid insert position; for example,
        // a stored [a, b] replaced by [x] becomes [] and then [x].
        RealmInterop.realm_list_clear(pointer)
        return realmAnyListOperator(reference.mediator, reference.owner, pointer, false, false)
            .insertAll(index = 0, elements = (receiver as RealmAny).asList(), updatePolicy = updatePolicy, cache = cache)
    }
}
