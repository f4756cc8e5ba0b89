/*
 * Replaces a list property of a managed Realm object with the elements of a captured RealmAny.
 * invoke obtains the native list by property key and clears it. It then inserts every source
 * element at index 0 through a RealmAny list operator, using the captured policy and cache, and
 * returns what insertAll returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.interop.PropertyKey

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the property with the given key by a new list holding the elements of [value].
 */
class LtoRealmListSetter179(
    val `reference`: RealmObjectReference<*>,
    val `key`: Long,
    val `value`: Any,
    val `policy`: UpdatePolicy,
    val `cache`: Map<Any, Any>,
) : Function1<RealmAny, Any> {
    /**
     * The constructor captures the target reference, key, source value, policy and cache used
     * here.
     */
    override fun invoke(realmValue: RealmAny): Any {
        // The native list handle is looked up by the raw key wrapped in PropertyKey.
        val nativePointer = RealmInterop.realm_set_list(reference.`objectPointer`, PropertyKey(key))
        // Because the list is emptied first, index 0 is its end, and the source elements keep
        // their order.
        RealmInterop.realm_list_clear(nativePointer)
        // value must be a RealmAny list, or the cast or asList throws; cache is cast to the
        // mutable object map insertAll requires.
        @Suppress("UNCHECKED_CAST")
        return realmAnyListOperator(reference.`mediator`, reference.`owner`, nativePointer, false, false).insertAll(0, (value as RealmAny).asList(), policy, cache as MutableMap<BaseRealmObject, BaseRealmObject>)
    }
}
