/*
 * Replaces the list under one property of a Realm object with value's elements. It obtains the
 * native list, clears it, inserts from index 0, and returns what insertAll returns.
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

class LtoRealmListSetValue47(
    val reference: RealmObjectReference<*>,
    val key: Long,
    val value: Any?,
    val policy: UpdatePolicy,
    val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val nativePtr: NativePointer<RealmListT> =
            RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
        // Clearing before inserting at 0 makes the list match value exactly. For example, stored
        // [a, b, c] with value [x, y] ends as [x, y], not [x, y, a, b, c].
        RealmInterop.realm_list_clear(nativePtr)
        // Throws if value is null or not a RealmAny.
        return realmAnyListOperator(
            reference.mediator,
            reference.owner,
            nativePtr,
            false,
            false
        )
            .insertAll(
                0,
                (value as RealmAny).asList(),
                policy,
                map
            )
    }
}
