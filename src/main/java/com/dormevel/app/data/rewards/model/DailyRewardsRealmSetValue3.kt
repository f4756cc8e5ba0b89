/*
 * Replaces a list property of a managed DailyRewardsRealm with the elements of the stored RealmAny
 * value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.rewards.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny

internal class DailyRewardsRealmSetValue3(private val reference: RealmObjectReference<DailyRewardsRealm>, private val key: PropertyKey, private val value: Any, private val policy: UpdatePolicy, private val map: UnmanagedToManagedObjectCache) : Function1<RealmAny, Any> {
    override operator fun invoke(realmValue: RealmAny): Any {
        // Setting the property to a native list and clearing it makes the insert below start from
        // an empty list.
        val nativePointer = RealmInterop.realm_set_list(reference.objectPointer, key)
        RealmInterop.realm_list_clear(nativePointer)
        // Throws ClassCastException if the stored value is not a RealmAny.
        val value = value as RealmAny
        val list = realmAnyListOperator(reference.mediator, reference.owner, nativePointer, false, false)
        // Inserting at index 0 of the emptied list keeps the source order, and insertAll's result
        // is returned.
        return list.insertAll(0, value.asList(), policy, map)
    }
}
