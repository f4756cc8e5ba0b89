/*
 * Callable that sets a mixed-type property of a managed object to a list holding the elements of
 * the captured RealmAny. It sets the property to a native list, clears that list, and then inserts
 * every source element from index 0, which keeps the source order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

class SetListValue95(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val map: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Any {
    override fun invoke(value: RealmAny): Any {
        val valuePointer = RealmInterop.realm_set_list(reference.objectPointer, key)
        // The list is emptied before insertion, so a source with three elements always leaves
        // exactly three elements behind.
        RealmInterop.realm_list_clear(valuePointer)
        // The insert result is returned to the caller, and the cast requires the captured value to
        // be a RealmAny holding a list.
        return realmAnyListOperator(
            reference.mediator,
            reference.owner,
            valuePointer,
            false,
            false
        ).insertAll(0, (this.value as RealmAny).asList(), policy, map)
    }
}
