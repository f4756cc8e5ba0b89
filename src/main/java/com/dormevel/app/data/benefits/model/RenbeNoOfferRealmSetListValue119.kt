/*
 * Swaps the contents of one list property of a managed Realm object for the list held in value:
 * the native list is fetched by property key, cleared, then filled from index 0, via
 * library-internal Realm calls that the file-level suppression opens up.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replace the list under [key] in the [reference] object with the list held by [value].
 */
public class RenbeNoOfferRealmSetListValue119(
    private val reference: RealmObjectReference<BaseRealmObject>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val listPtr = RealmInterop.realm_set_list(
            reference.objectPointer,
            PropertyKey(key)
        )
        // The clear keeps old elements from trailing the inserted ones: stored [x, y] with value
        // [a] ends as [a].
        RealmInterop.realm_list_clear(listPtr)
        // value must be a non-null RealmAny containing a list, else the cast throws once the list
        // is already empty.
        return realmAnyListOperator(
            reference.mediator,
            reference.owner,
            listPtr,
            false,
            false
        ).insertAll(0, (value as RealmAny).asList(), policy, map)
    }
}
