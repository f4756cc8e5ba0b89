/*
 * Replaces the list stored in a property on a managed object with the list held by source. It gets
 * the native list for the property key and empties it. It then inserts every element of source
 * starting at index 0, passing the policy and cache along. The realmValue argument is never read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class CategoryRealmSpecialSetValue7 constructor(
    private val reference: RealmObjectReference<out BaseRealmObject>,
    private val key: Long,
    private val source: Any,
    private val policy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Any> {
    override fun invoke(realmValue: RealmAny): Any {
        val listPointer: NativePointer<RealmListT> =
            RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
        // Clearing makes this a replacement: without it, the old elements would remain after the
        // ones inserted at index 0.
        RealmInterop.realm_list_clear(listPointer)
        return realmAnyListOperator(
            reference.mediator,
            reference.owner,
            listPointer,
            false,
            false
        ).insertAll(
            0,
            (source as RealmAny).asList(),
            policy,
            cache
        )
    }
}
