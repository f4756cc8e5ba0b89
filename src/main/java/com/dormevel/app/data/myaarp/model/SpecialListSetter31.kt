/*
 * Takes the source elements from the constructor's value, not from the invoke argument, and writes
 * them into the list property found by key through a native list pointer, inserting from index 0.
 */
package com.dormevel.app.data.myaarp.model

// Clears the list property and fills it with the elements of a RealmAny list.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class SpecialListSetter31(
    private val reference: io.realm.kotlin.internal.RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val policy: io.realm.kotlin.UpdatePolicy,
    private val map: MutableMap<io.realm.kotlin.types.BaseRealmObject, io.realm.kotlin.types.BaseRealmObject>,
) : Function1<io.realm.kotlin.types.RealmAny, Any> {
    override operator fun invoke(realmValue: io.realm.kotlin.types.RealmAny): Any {
        val ptr = io.realm.kotlin.internal.interop.RealmInterop.realm_set_list(
            reference.objectPointer,
            io.realm.kotlin.internal.interop.PropertyKey(key),
        )
        // Emptying first makes the list equal the source: with [a, b] stored and [x, y] supplied,
        // the result is [x, y], not [x, y, a, b].
        io.realm.kotlin.internal.interop.RealmInterop.realm_list_clear(ptr)
        // The result of insertAll is returned as is, and a non-RealmAny value makes the cast
        // throw.
        return io.realm.kotlin.internal.realmAnyListOperator(
            reference.mediator,
            reference.owner,
            ptr,
            false,
            false,
        ).insertAll(0, (this.value as io.realm.kotlin.types.RealmAny).asList(), this.policy, this.map)
    }
}
