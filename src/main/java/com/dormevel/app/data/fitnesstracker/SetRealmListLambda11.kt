/*
 * Replaces a list property of a managed object with the list held in the captured value. invoke
 * opens the native list for the property key, empties it and inserts every element, passing the
 * update policy and object map to insertAll. It returns whatever insertAll reports.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.fitnesstracker

import io.realm.kotlin.internal.interop.PropertyKey

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class SetRealmListLambda11(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any?,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Any? {
    public override fun invoke(realmValue: RealmAny): Any? {
        val ptr: NativePointer<RealmListT> = RealmInterop.realm_set_list(reference.objectPointer, PropertyKey(key))
        // Clearing before inserting at index 0 leaves exactly the new elements, in their order,
        // rather than placing them ahead of the old ones.
        RealmInterop.realm_list_clear(ptr)
        return realmAnyListOperator(
          this.reference.mediator,
          this.reference.owner,
          ptr,
          false,
          false
        ).insertAll(0, (value as RealmAny).asList(), this.policy, this.map)
    }
}
