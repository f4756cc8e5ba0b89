/*
 * Sets a property to a list copied from a RealmAny list captured at construction; the invoke
 * argument is not read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.interop.PropertyKey

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the property with the given key by a list holding the elements of [value].
 */
class SubTagRealmSetValue7(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Any> {
    override operator fun invoke(realmValue: RealmAny): Any {
        // Makes the property at this key a native list and returns a pointer to it.
        val ptr: NativePointer<RealmListT> = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
        // Clearing first leaves only the new elements.
        RealmInterop.realm_list_clear(ptr)
        // Inserts from index 0, applying policy and cache to any objects; the cast fails if value
        // is null or not a RealmAny.
        return realmAnyListOperator(reference.mediator, reference.owner, ptr, false, false).insertAll(
            0,
            (value as RealmAny).asList(),
            policy,
            cache
        )
    }
}
