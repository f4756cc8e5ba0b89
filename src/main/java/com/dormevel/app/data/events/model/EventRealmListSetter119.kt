/*
 * Serves as a callback that takes a RealmAny and rewrites one list-typed property of a managed
 * object; the file-level suppression is what lets it call Realm internals such as RealmInterop and
 * realmAnyListOperator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Clears the list property and refills it with the elements of the held RealmAny value.
class EventRealmListSetter119(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any {
    public override fun invoke(realmValue: RealmAny): Any {
        val pointer: NativePointer<RealmListT> =
            RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(this.key))
        // Clearing first makes this a full replacement, so no old element survives, and inserting
        // at index 0 into the now empty list keeps the new elements in their own order.
        RealmInterop.realm_list_clear(pointer)
        val newValue: Any? = this.value
        // The cast fails with an exception if value is null or not a RealmAny; the result is
        // whatever insertAll reports.
        return realmAnyListOperator(
            this.reference.mediator,
            this.reference.owner,
            pointer,
            false,
            false
        ).insertAll(0, (newValue as RealmAny).asList(), this.policy, this.map)
    }
}
