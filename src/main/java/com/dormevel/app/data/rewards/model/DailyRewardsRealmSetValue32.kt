/*
 * Replaces a dictionary property of a managed DailyRewardsRealm with the entries of the stored
 * RealmAny value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.rewards.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny

internal class DailyRewardsRealmSetValue32(private val reference: RealmObjectReference<DailyRewardsRealm>, private val key: PropertyKey, private val value: Any, private val policy: UpdatePolicy, private val map: UnmanagedToManagedObjectCache) : Function1<RealmAny, Unit> {
    override operator fun invoke(realmValue: RealmAny) {
        val nativePointer = RealmInterop.realm_set_dictionary(reference.objectPointer, key)
        // Clearing the native dictionary first leaves only the new entries once putAll finishes.
        RealmInterop.realm_dictionary_clear(nativePointer)
        // Throws ClassCastException if the stored value is not a RealmAny.
        val value = value as RealmAny
        val dictionary = realmAnyMapOperator(reference.mediator, reference.owner, nativePointer, false, false)
        // Objects among the entries are copied in under the policy with the shared cache, and
        // putAll's result is discarded.
        dictionary.putAll(value.asDictionary(), policy, map)
    }
}
