/*
 * Replaces a list property of a managed Realm object with the list held in value. invoke gets the
 * native list, clears it, then inserts the new elements.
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

class TermRealmListSetter constructor(
    val `$owner`: RealmObjectReference<*>,
    val key: Long,
    val value: Any?,
    val policy: UpdatePolicy,
    val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
    override operator fun invoke(realmValue: RealmAny): Any {
        val listPointer =
            RealmInterop.realm_set_list(`$owner`.objectPointer, PropertyKey(key))
        // Clearing and then inserting at index 0 keeps the new order exactly, so [x, y, z]
        // replaced by [p, q] becomes [p, q]. The insertAll result is returned to the caller.
        RealmInterop.realm_list_clear(listPointer)
        return realmAnyListOperator(
            `$owner`.mediator,
            `$owner`.owner,
            listPointer,
            false,
            false
        ).insertAll(
            0,
            (value as RealmAny).asList(),
            policy,
            map
        )
    }
}
