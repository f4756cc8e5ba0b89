/*
 * Overwrites a list property of a managed Realm object with the elements of a RealmAny list, as a
 * callback that returns what insertAll returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the contents of the list property at [key] with the list held by [value].
 */
class SetRealmListValue2(
    val reference: RealmObjectReference<*>,
    val key: Long,
    val value: Any,
    val policy: UpdatePolicy,
    val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Any> {
    override fun invoke(realmValue: RealmAny): Any {
        // Gets the native list for the property at key.
        val nativePointer = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
        RealmInterop.realm_list_clear(nativePointer)
        // After the clear the list is empty, so inserting at index 0 keeps the source order; value
        // must be a RealmAny or the cast throws.
        return realmAnyListOperator(reference.mediator, reference.owner, nativePointer, false, false)
            .insertAll(0, (value as RealmAny).asList(), policy, map)
    }
}
