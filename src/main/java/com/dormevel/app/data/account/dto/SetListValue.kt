/*
 * Replaces a list property of a managed Realm object with the list held in a captured RealmAny, as
 * a one-argument callback. The reference, key, policy and map are captured at construction, and
 * the callback returns whatever insertAll returns.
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

private class SetListValue(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Any?> {
    override fun invoke(realmValue: RealmAny): Any? {
        // realm_set_list returns the native list handle that the clear and the insert below both
        // use.
        val list = RealmInterop.realm_set_list(reference.objectPointer, key)
        // After the clear the list is empty, so inserting at index 0 leaves exactly the new
        // elements in order: old [a, b, c] and new [x, y] give [x, y].
        RealmInterop.realm_list_clear(list)
        // value must be a RealmAny, or the cast throws ClassCastException.
        return realmAnyListOperator(reference.mediator, reference.owner, list, false, false)
            .insertAll(
                0,
                (value as RealmAny).asList(),
                policy,
                map
            )
    }
}
