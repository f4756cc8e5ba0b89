/*
 * Replaces a list property of a managed Realm object with the elements of the RealmAny held in
 * value, through Realm's internal API. It returns what insertAll reports.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.interop.PropertyKey

class LtoRealmSetList23(
    private val reference: io.realm.kotlin.internal.RealmObjectReference<*>,
    private val key: Long,
    private val value: kotlin.Any,
    private val policy: io.realm.kotlin.UpdatePolicy,
    private val map: kotlin.collections.MutableMap<io.realm.kotlin.types.BaseRealmObject, io.realm.kotlin.types.BaseRealmObject>,
) : Function1<io.realm.kotlin.types.RealmAny, kotlin.Any> {
    override fun invoke(input: io.realm.kotlin.types.RealmAny): kotlin.Any {
        val realmAnyListPointer = io.realm.kotlin.internal.interop.RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
        // Clearing before inserting at index 0 replaces rather than appends: stored [a, b, c] with
        // value [x, y] ends as [x, y].
        io.realm.kotlin.internal.interop.RealmInterop.realm_list_clear(realmAnyListPointer)
        val realmAnyListOperator = io.realm.kotlin.internal.realmAnyListOperator(reference.mediator, reference.owner, realmAnyListPointer, false, false)
        // policy and map go along to the copy of nested objects.
        return realmAnyListOperator.insertAll(0, (value as io.realm.kotlin.types.RealmAny).asList(), policy, map)
    }
}
