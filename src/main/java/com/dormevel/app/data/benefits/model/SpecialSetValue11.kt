/*
 * Replaces a mixed property's contents with the list inside the captured value. invoke gets a
 * native list handle for the property key, clears it, and then inserts every element of
 * value.asList() starting at index 0, using a RealmAny list operator with the captured policy and
 * map. It returns whatever insertAll returns. value must be a RealmAny, or the cast throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class SpecialSetValue11(private val reference: RealmObjectReference<*>, private val key: PropertyKey, private val value: Any, private val policy: UpdatePolicy, private val map: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Any? {
    override operator fun invoke(realmValue: RealmAny): Any? {
        val rawList: NativePointer<RealmListT> = RealmInterop.realm_set_list(reference.objectPointer, key)
        // Clearing before inserting at 0 leaves the list holding exactly the new elements in their
        // original order.
        RealmInterop.realm_list_clear(rawList)
        return realmAnyListOperator(reference.mediator, reference.owner, rawList, false, false)
            .insertAll(0, (value as RealmAny).asList(), policy, map)
    }
}
