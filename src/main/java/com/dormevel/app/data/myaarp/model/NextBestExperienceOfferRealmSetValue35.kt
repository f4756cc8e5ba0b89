/*
 * Replaces one list property, found by key, with the elements of the RealmAny list given at
 * construction, whatever argument the call receives. The list pointer is fetched and cleared
 * first. A RealmAny list operator over that pointer then inserts the elements from index 0 onward.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Replaces the property with a new list holding the elements of the captured [RealmAny] list.
 */
public class NextBestExperienceOfferRealmSetValue35(
    reference: RealmObjectReference<*>,
    key: Long,
    value: Any?,
    policy: UpdatePolicy,
    map: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Any?> {
    public val `$key`: Long

    public val `$policy`: UpdatePolicy

    public val `$map`: MutableMap<BaseRealmObject, BaseRealmObject>

    public val `$reference`: RealmObjectReference<*>

    /**
     * Must be a non-null RealmAny when invoke runs, or the cast there throws.
     */
    public val `$value`: Any?

    init {
        this.`$reference` = reference
        this.`$key` = key
        this.`$value` = value
        this.`$policy` = policy
        this.`$map` = map
    }

    /**
     * The argument `realmValue` is not read; the list written is always the `$value` captured at
     * construction.
     */
    public override operator fun invoke(realmValue: RealmAny): Any? {
        val ptr: NativePointer<RealmListT> = RealmInterop.realm_set_list(`$reference`.objectPointer, PropertyKey(`$key`))
        // Because the list is emptied here, the result holds only $value's elements: [p, q] with a
        // $value of [a] becomes [a].
        RealmInterop.realm_list_clear(ptr)
        val operator = realmAnyListOperator(`$reference`.mediator,
                `$reference`.owner, ptr, false, false)
        // Inserting at index 0 into the empty list keeps $value's order; $policy and $map apply to
        // any object elements.
        return operator.insertAll(0, (`$value` as RealmAny).asList(), `$policy`, `$map`)
    }
}
