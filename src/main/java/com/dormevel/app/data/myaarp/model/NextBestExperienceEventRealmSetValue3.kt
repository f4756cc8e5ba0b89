/*
 * Overwrites one list property of a managed object with the elements of value, cast to a RealmAny
 * list. The invoke argument is never read, and a non-RealmAny value throws ClassCastException.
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

// Replaces the stored list with the elements of the RealmAny list value.
class NextBestExperienceEventRealmSetValue3(
    val reference: RealmObjectReference<*>,
    val l: Long,
    val value: Any?,
    val policy: UpdatePolicy,
    val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Any> {

    override fun invoke(realmValue: RealmAny): Any {
        val interop = RealmInterop
        val pointer = interop.realm_set_list(reference.objectPointer, PropertyKey(l))
        // Clearing before the insert at index 0 makes the list equal to the new elements, in their
        // given order.
        interop.realm_list_clear(pointer)
        // The function returns whatever insertAll returns.
        return realmAnyListOperator(reference.mediator, reference.owner, pointer, false, false)
            .insertAll(0, (value as RealmAny).asList(), policy, map)
    }
}
