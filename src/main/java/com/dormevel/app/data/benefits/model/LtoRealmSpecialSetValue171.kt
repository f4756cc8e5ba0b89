/*
 * Acts as a callback that overwrites one list property of an LtoRealm object with the list held by
 * the RealmAny stored at construction. invoke sets the property to a list, clears it, then inserts
 * the new elements from index 0, so old and new contents never mix. For example, an old list [a,
 * b, c] given a value holding [x, y] ends as [x, y].
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Replaces the property's list with the elements of the RealmAny list value.
public class LtoRealmSpecialSetValue171(
    reference: RealmObjectReference<LtoRealm>,
    key: Long,
    `value`: Any?,
    policy: UpdatePolicy,
    map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Any?> {
    private val reference: RealmObjectReference<LtoRealm>

    private val key: Long

    private val `value`: Any?

    private val policy: UpdatePolicy

    private val map: MutableMap<BaseRealmObject, BaseRealmObject>

    init {
        this.reference = reference
        this.key = key
        this.`value` = `value`
        this.policy = policy
        this.map = map
    }

    override fun invoke(realmValue: RealmAny): Any? {
        var ptr: NativePointer<RealmListT> = RealmInterop.realm_set_list(this.reference.objectPointer, PropertyKey(this.key))
        RealmInterop.realm_list_clear(ptr)
        // A null or non-RealmAny stored value makes the cast throw; policy and map go to insertAll
        // with the elements, and its result is returned.
        return realmAnyListOperator(this.reference.mediator, this.reference.owner, ptr, false, false).insertAll(0, (this.`value` as RealmAny).asList(), this.policy, this.map)
    }
}
