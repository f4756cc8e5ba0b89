/*
 * Replaces a list property of a managed Realm object with the elements of a RealmAny list, using
 * Realm internals that the file-level suppression makes callable here; invoke does the whole write
 * from the captured fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.internal.interop.PropertyKey

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.RealmAny

// delegate setter
internal class RealmAnyListSetter(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<Any, Any>
) : Function1<RealmAny, Any?> {
    override fun invoke(realmValue: RealmAny): Any? {
        val pointer = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
        // The list is emptied before inserting at index 0, so the property ends up holding exactly
        // the new elements, in their order.
        RealmInterop.realm_list_clear(pointer)
        return realmAnyListOperator(
            reference.mediator,
            reference.owner,
            pointer,
            false,
            false
        ).insertAll(0, (value as RealmAny).asList(), policy, map)
    }
}
