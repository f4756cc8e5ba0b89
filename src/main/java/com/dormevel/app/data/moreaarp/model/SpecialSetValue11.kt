/*
 * Packages the replacement of a list-valued RealmAny property on a managed VariantsRealm. Each
 * call gets the native list at the key, empties it, then inserts every element of the captured
 * value through a RealmAny list operator, using the stored policy and copy map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the property's list with the elements of the captured RealmAny list.
internal class SpecialSetValue11 (
    private val reference: RealmObjectReference<VariantsRealm>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
    /**
     * The elements come from the captured value, cast to RealmAny; a non-RealmAny value fails that
     * cast.
     */
    override fun invoke(realmAny: RealmAny): Any {
        val pointer = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
        // Clearing first leaves only the new elements: if the captured list is [a, b, c], they end
        // up at indexes 0, 1 and 2 with no old entries after them.
        RealmInterop.realm_list_clear(pointer)
        // insertAll's result is returned as the function's result.
        return realmAnyListOperator(reference.mediator, reference.owner, pointer, false, false)
            .insertAll(0, (value as RealmAny).asList(), policy, map)
    }
}
