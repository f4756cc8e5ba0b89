/*
 * Replaces a list-valued property of a managed Realm object with the elements of a RealmAny list.
 * The native list for the property key is fetched, emptied, and then refilled from index 0 through
 * a RealmAny list operator. The stored list therefore ends up holding exactly the elements of
 * value, in order, and the result of insertAll is returned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/** Replaces the list stored in the property with [key] by the list held in [value]. */
class ListValueSetter1(
    private val `reference`: RealmObjectReference<out BaseRealmObject>,
    private val `key`: PropertyKey,
    private val `value`: Any?,
    private val `policy`: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
    /**
     * The realmValue argument is not used. The elements come from the value captured at
     * construction, and a value that is not a RealmAny makes the cast throw.
     */
    override fun invoke(realmValue: RealmAny): Any {
        val list_ptr: NativePointer<RealmListT> = RealmInterop.realm_set_list(reference.objectPointer, key)
        // Clearing first means the insert at index 0 leaves none of the old elements behind the
        // new ones.
        RealmInterop.realm_list_clear(list_ptr)
        val listOperator = realmAnyListOperator(reference.mediator, reference.owner, list_ptr, false, false)
        // The policy and map are passed through unchanged, so any objects inside the list are
        // handled with the caller's update policy and object map.
        return listOperator.insertAll(0, (value as RealmAny).asList(), policy, map)
    }
}
