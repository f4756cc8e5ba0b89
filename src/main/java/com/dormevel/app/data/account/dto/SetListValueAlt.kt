/*
 * Replaces a list property of a managed Realm object with the list held in a captured RealmAny, as
 * a one-argument callback. The reference, key, policy and map are fixed at construction, and the
 * callback's result is the result of insertAll.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.dto

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

private class SetListValueAlt(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Any?> {
    override fun invoke(realmValue: RealmAny): Any? {
        // The native list handle returned here is the one cleared and then filled below.
        val list = RealmInterop.realm_set_list(reference.objectPointer, key)
        // Clearing first turns the insert into a full replacement instead of prepending to the old
        // elements.
        RealmInterop.realm_list_clear(list)
        // Index 0 on an empty list keeps the source order, so new [x, y] is stored as [x, y].
        return realmAnyListOperator(reference.mediator, reference.owner, list, false, false)
            .insertAll(
                0,
                (value as RealmAny).asList(),
                policy,
                map
            )
    }
}
