/*
 * Swaps the contents of a list field, chosen by column key, on a managed Realm object for the list
 * inside the stored RealmAny value, and returns what insertAll reports.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyListOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmListT
import io.realm.kotlin.types.RealmAny

class OfferRealmSetValue91(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val map: Map<*, *>
): (RealmAny) -> Any {
    override fun invoke(value: RealmAny): Any {
        val nativePointer: NativePointer<RealmListT> = RealmInterop.realm_set_list(this.reference.objectPointer, this.key)
        // Emptying the list first means the field holds exactly the inserted elements afterwards.
        RealmInterop.realm_list_clear(nativePointer)
        // Casting the stored value throws if it is not a RealmAny.
        return realmAnyListOperator(this.reference.mediator, this.reference.owner, nativePointer, false, false).insertAll(0, (this.value as RealmAny).asList(), this.policy, this.map)
    }
}
