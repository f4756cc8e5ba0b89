/*
 * Clears the native dictionary stored under key on a managed object, then fills it from the
 * dictionary inside value with the stored update policy and object cache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny

internal class NextBestExperienceArticleRealmSetValue20(
    private val objectReference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val dictionary = RealmInterop.realm_set_dictionary(objectReference.objectPointer, key)
        RealmInterop.realm_dictionary_clear(dictionary)
        // Since the dictionary is empty here, every entry put comes from value; the cast throws if
        // value is null or not a RealmAny.
        realmAnyMapOperator(objectReference.mediator, objectReference.owner, dictionary, false, false)
            .putAll((value as RealmAny).asDictionary(), policy, cache)
    }
}
