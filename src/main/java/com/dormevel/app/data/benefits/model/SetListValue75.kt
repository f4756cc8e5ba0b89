/*
 * Replaces a list property of a stored object with the elements of a RealmAny list. Each call
 * creates a fresh list in the property, empties it and inserts all elements of `value` from index
 * 0, in their original order, using the stored update policy and copy cache, then returns what
 * `insertAll` returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class SetListValue75(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val rawListPointer =
            RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
        // Clearing first means that inserting at index 0 fills the list from its start, so a list
        // of three items ends up at indices 0, 1 and 2. The cast of `value` to RealmAny runs after
        // this clear.
        RealmInterop.realm_list_clear(rawListPointer)
        return realmAnyListOperator(
            reference.mediator,
            reference.owner,
            rawListPointer,
            false,
            false
        ).insertAll(
            0,
            (value as RealmAny).asList(),
            updatePolicy,
            cache
        )
    }
}
