/*
 * Replaces the list property with numeric key key on ref's object. It gets the list pointer with
 * realm_set_list and clears it, then a RealmAny list operator inserts every element of the stored
 * value from index 0, using policy and map, so the list ends up holding exactly those elements in
 * order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class SpecialSetValue99(
    private val ref: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Any? {
    public override fun invoke(realmValue: RealmAny): Any? {
        val pointer = RealmInterop.realm_set_list(ref.objectPointer, PropertyKey(key))
        RealmInterop.realm_list_clear(pointer)
        // The cast fails if value is null or is not a RealmAny; the result of insertAll is
        // returned as is.
        return realmAnyListOperator(ref.mediator, ref.owner, pointer, false, false)
            .insertAll(0, (value as RealmAny).asList(), policy, map)
    }
}
