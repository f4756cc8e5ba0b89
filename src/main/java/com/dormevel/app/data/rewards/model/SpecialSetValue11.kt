/*
 * Replaces one property of a managed object with the list held by the RealmAny given at
 * construction. The property is turned into a list and cleared. The new elements are then inserted
 * from index 0, so the stored list is replaced, not appended to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.rewards.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the list stored in the property with the list held by [value].
 */
class SpecialSetValue11(
    private val reference: RealmObjectReference<out BaseRealmObject>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val pointer = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
        RealmInterop.realm_list_clear(pointer)
        // For example, a stored [a, b] and a value holding [c] leave [c]. The value must be a
        // RealmAny or the cast fails, and the insertAll result is returned.
        return realmAnyListOperator(reference.mediator, reference.owner, pointer, false, false)
            .insertAll(0, (value as RealmAny).asList(), policy, map)
    }
}
