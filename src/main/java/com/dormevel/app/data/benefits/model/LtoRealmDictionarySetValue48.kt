/*
 * Replaces the dictionary under one property of a Realm object with value's entries. It obtains
 * the native dictionary for the property, clears it, then inserts, using Realm internals that the
 * suppression makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class LtoRealmMapSetValue48(
    val reference: RealmObjectReference<*>,
    val key: Long,
    val value: Any?,
    val policy: UpdatePolicy,
    val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {

        val nativePtr: NativePointer<RealmMapT> =
            RealmInterop.realm_set_dictionary(reference.objectPointer, PropertyKey(key))
        // Clearing first leaves exactly value's entries. For example, stored {a:1, b:2} with value
        // {b:3} ends as {b:3}, not {a:1, b:3}.
        RealmInterop.realm_dictionary_clear(nativePtr)
        // Throws if value is null or not a RealmAny; policy and map pass straight to putAll.
        realmAnyMapOperator(
            reference.mediator,
            reference.owner,
            nativePtr,
            false,
            false
        )
            .putAll(
                (value as RealmAny).asDictionary(),
                policy,
                map
            )
    }
}
