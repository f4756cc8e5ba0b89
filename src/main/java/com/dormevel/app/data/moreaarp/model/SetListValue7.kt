/*
 * Replaces a RealmAny list property by clearing its native list and inserting the new elements
 * through a RealmAny list operator, returning what that insert reports.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

// Replaces the list stored under [key] with the elements of [value].
internal class SetListValue7(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Any {
    override operator fun invoke(
        realmValue: RealmAny,
    ): Any {
        val nativePointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(reference.objectPointer, key)
        // Without this clear the new elements would be inserted ahead of the old ones instead of
        // replacing them.
        RealmInterop.realm_list_clear(nativePointer)
        val listOperator = realmAnyListOperator(
            reference.mediator,
            reference.owner,
            nativePointer,
            false,
            false,
        )
        // Inserting at index 0 into the just-emptied list keeps the elements in the same order as
        // value.asList(); a [value] that is not a RealmAny fails the cast.
        return listOperator.insertAll(0, (value as RealmAny).asList(), policy, cache)
    }
}
