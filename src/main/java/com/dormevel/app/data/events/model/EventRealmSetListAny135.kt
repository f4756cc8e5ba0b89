// Realm's internal API is called directly here.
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

/**
 * Replaces a list-typed RealmAny property with the elements of [value].
 */
class EventRealmSetListAny135(
    private val objectReference: RealmObjectReference<*>,
    private val key: Long,
    private val value: kotlin.Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> kotlin.Any? {
    /**
     * Gives the RealmAny property identified by key a list holding the elements of the list
     * carried in value, and returns whatever insertAll returns.
     */
    public override fun invoke(realmValue: RealmAny): kotlin.Any? {
        // The returned native list handle is shared by the clear and the insertAll below, so both
        // act on the same list.
        val nativePointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(objectReference.objectPointer, PropertyKey(key))
        // After clearing, the list is empty, so inserting at index 0 keeps value's order: a source
        // of [a, b] ends as [a, b], with nothing left from an earlier list.
        RealmInterop.realm_list_clear(nativePointer)
        // value must be a RealmAny that holds a list, or the cast or asList fails once the list is
        // already cleared.
        return realmAnyListOperator(objectReference.mediator, objectReference.owner, nativePointer, false, false).insertAll(0, (value as RealmAny).asList(), updatePolicy, cache)
    }
}
