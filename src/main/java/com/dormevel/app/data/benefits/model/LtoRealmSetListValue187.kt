// Uses Realm's internal API, as the library's inlined setters do.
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

/**
 * Callable that replaces the list held in the property with column key by the elements of the
 * captured value, and returns whatever insertAll returns.
 */
class LtoRealmSetListValue187(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any? {
    override fun invoke(realmValue: RealmAny): Any? {
        // Turns the property into a new native list and returns a pointer to it, addressed by
        // wrapping key in a PropertyKey.
        val pointer: NativePointer<RealmListT> =
            RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
        // After clearing, inserting at index 0 gives exactly the new order: old [x, y] and new [z]
        // give [z].
        RealmInterop.realm_list_clear(pointer)
        val op = realmAnyListOperator(reference.mediator, reference.owner, pointer, false, false)
        // value must be a non-null RealmAny holding a list, or the cast throws; policy and map go
        // on to insertAll.
        return op.insertAll(0, (value as RealmAny).asList(), policy, map)
    }
}
