// Calls Realm's internal accessor API in the same way as the generated property setters.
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

// Replaces the list stored under the property key with the elements of the captured RealmAny value.
class SubCategoryRealmAnyListSetter7(private val reference: RealmObjectReference<*>, private val key: Long, private val value: Any, private val policy: UpdatePolicy, private val map: MutableMap<BaseRealmObject, BaseRealmObject>): (RealmAny) -> Any {
    override fun invoke(realmValue: RealmAny): Any {
        val pointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
        // Clearing first means inserting at index 0 leaves exactly the captured elements, in their
        // order.
        RealmInterop.realm_list_clear(pointer)
        // The realmValue argument is never read, and this throws ClassCastException when the
        // captured value is not a RealmAny.
        return realmAnyListOperator(reference.mediator, reference.owner, pointer, false, false).insertAll(0, (this.value as RealmAny).asList(), policy, map)
    }
}
