/*
 * Replaces a dictionary property of a managed Realm object with the entries of the RealmAny held
 * in value. The file-level suppression lets it call Realm's internal API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.interop.PropertyKey

class LtoRealmSetDictionary20(
    private val reference: io.realm.kotlin.internal.RealmObjectReference<*>,
    private val key: Long,
    private val value: kotlin.Any,
    private val policy: io.realm.kotlin.UpdatePolicy,
    private val map: kotlin.collections.MutableMap<io.realm.kotlin.types.BaseRealmObject, io.realm.kotlin.types.BaseRealmObject>,
) : Function1<io.realm.kotlin.types.RealmAny, Unit> {
    override fun invoke(input: io.realm.kotlin.types.RealmAny) {
        val realmAnyMapPointer = io.realm.kotlin.internal.interop.RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
        // Clearing first means entries are replaced, not merged: stored {a=1} with value {b=2}
        // ends as {b=2}.
        io.realm.kotlin.internal.interop.RealmInterop.realm_dictionary_clear(realmAnyMapPointer)
        val realmAnyMapOperator = io.realm.kotlin.internal.realmAnyMapOperator(reference.mediator, reference.owner, realmAnyMapPointer, false, false)
        // A value that is not a RealmAny fails the cast here, and policy with map goes to the copy
        // of nested objects.
        realmAnyMapOperator.putAll((value as io.realm.kotlin.types.RealmAny).asDictionary(), policy, map)
    }
}
