/*
 * Writes a RealmAny list into one list property of a managed Realm object, found by its property
 * key. invoke creates a new native list at that key, empties it, then inserts the captured value's
 * elements starting at index 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class ListValueSetter175(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val updatePolicy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Any> {
    // Replaces the property with a cleared list and fills it with the captured RealmAny list.
    override fun invoke(realmValue: RealmAny): Any {
        val pointer = RealmInterop.realm_set_list(this.reference.objectPointer, PropertyKey(this.key))
        RealmInterop.realm_list_clear(pointer)
        // The invoke argument is never read; the captured value is used instead, and the cast
        // throws ClassCastException if it is not a RealmAny. Because the list was just cleared,
        // inserting at 0 leaves a captured [a, b, c] as exactly [a, b, c]. updatePolicy and map go
        // to insertAll unchanged, and its result is returned.
        return realmAnyListOperator(
            this.reference.mediator,
            this.reference.owner,
            pointer,
            false,
            false,
        ).insertAll(0, (this.value as RealmAny).asList(), this.updatePolicy, this.map)
    }
}
