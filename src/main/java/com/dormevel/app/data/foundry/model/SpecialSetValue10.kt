/*
 * Sets an object-link property from a RealmAny that holds a Realm object. The object is checked
 * against the target's realm and copied in if it is unmanaged, and its reference is then wrapped
 * in a native transport that is written by property key.
 */
package com.dormevel.app.data.foundry.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class SpecialSetValue10(
        private val reference: RealmObjectReference<*>,
        private val key: PropertyKey,
        private val policy: UpdatePolicy,
        private val map: MutableMap<BaseRealmObject, BaseRealmObject>
    ): (RealmAny) -> Unit {
    override operator fun invoke(realmValue: RealmAny) {
        // Converts the RealmAny to its object form, and value stays mutable so an unmanaged object
        // can be replaced by its managed copy.
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Validates the target object before its mediator and owner are read.
        reference.checkValid()
        val mediator: Mediator = reference.mediator
        val owner: RealmReference = reference.owner
        // Managed objects must belong to this realm; unmanaged ones are copied in first.
        if (value != null) {
            val valueReference = value.realmObjectReference
            if (valueReference != null) {
                if (valueReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The policy and map captured at construction pass to copyToRealm unchanged.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, policy, map)
            }
        }
        val newReference = value?.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        // Freeing the allocator in finally releases its native memory even when the write throws,
        // and a null value sends a null reference into the transport.
        try {
            RealmObjectHelper.setValueTransportByKey(reference, key, allocator.realmObjectTransport(newReference))
        } finally {
            allocator.free()
        }
    }
}
