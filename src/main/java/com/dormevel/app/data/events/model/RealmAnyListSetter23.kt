/*
 * Replaces a list property on a managed object with the elements of a mixed list value given at
 * construction. Invoke gets the native list for the key, clears it and wraps it in a list operator
 * tied to the reference's mediator and owner. It returns the result of inserting every element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

internal class RealmAnyListSetter23(private val reference: RealmObjectReference<*>,
                                    private val key: PropertyKey,
                                    private val value: Any,
                                    private val policy: UpdatePolicy, private val  map: UnmanagedToManagedObjectCache): Function1<RealmAny, Any> {
    override fun invoke(realmValue: RealmAny): Any {
        val ptr = RealmInterop.realm_set_list(reference.objectPointer, key)
        RealmInterop.realm_list_clear(ptr)
        val mediator = reference.mediator
        val operator = realmAnyListOperator(
            mediator,
            reference.owner,
            ptr,
            false,
            false
        )
        // Inserting at index 0 into the just-cleared list keeps the source order: for elements [a,
        // b, c] the property ends as [a, b, c].
        return operator.insertAll(
            0,
            (value as RealmAny).asList(),
            policy,
            map
        )
    }
}
