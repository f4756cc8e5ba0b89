/*
 * Replaces a dictionary field, chosen by column key, of a managed Realm object with the entries of
 * the stored RealmAny value, using the given update policy and map.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmAnyMapOperator
import io.realm.kotlin.internal.interop.NativePointer
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.RealmMapT
import io.realm.kotlin.types.RealmAny

class OfferRealmSetValue84(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val value: Any,
    private val policy: UpdatePolicy,
    private val map: Map<*, *>
): (RealmAny) -> Unit {
    override fun invoke(value: RealmAny) {
        val nativePointer: NativePointer<RealmMapT> = RealmInterop.realm_set_dictionary(this.reference.objectPointer, this.key)
        // Cleared first so that keys missing from the new dictionary do not survive from the old
        // contents.
        RealmInterop.realm_dictionary_clear(nativePointer)
        // The cast fails with ClassCastException if the stored value is not a RealmAny.
        realmAnyMapOperator(this.reference.mediator, this.reference.owner, nativePointer, false, false).putAll((this.value as RealmAny).asDictionary(), this.policy, this.map)
    }
}
