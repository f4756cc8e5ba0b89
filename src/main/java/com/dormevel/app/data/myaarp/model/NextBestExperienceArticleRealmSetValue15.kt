/*
 * Replaces the list property at key on a managed object with the RealmAny list held in value. It
 * fetches the native list, clears it and inserts all elements from index 0 under the stored policy
 * and cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny

internal class NextBestExperienceArticleRealmSetValue15(
    private val objectReference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val list = RealmInterop.realm_set_list(objectReference.objectPointer, key)
        // Clearing first makes this a full replacement: an old list of 5 and a new list of 2 leave
        // exactly 2.
        RealmInterop.realm_list_clear(list)
        return realmAnyListOperator(objectReference.mediator, objectReference.owner, list, false, false)
            .insertAll(0, (value as RealmAny).asList(), policy, cache)
    }
}
