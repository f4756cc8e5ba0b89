/*
 * Function object that replaces a list property of a managed Realm object. The suppression gives
 * it access to Realm's internal declarations. The native list for [key] is cleared and then
 * refilled through a RealmAny list operator bound to the object's mediator and owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.RealmAny

// Replaces the list stored under [key] with the elements of the RealmAny [value].
internal class OfferRealmListSetter2(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        val objectPointer = reference.objectPointer
        val list = RealmInterop.realm_set_list(objectPointer, key)
        // Without the clear, the old elements would stay alongside the inserted ones.
        RealmInterop.realm_list_clear(list)
        // Inserting at index 0 of the empty list keeps the source order; for example, [a, b] over
        // [x, y, z] yields [a, b]. The source is the constructor's value, which must be a
        // RealmAny.
        return realmAnyListOperator(
            reference.mediator,
            reference.owner,
            list,
            false,
            false,
        ).insertAll(
            0,
            (value as RealmAny).asList(),
            policy,
            cache,
        )
    }
}
