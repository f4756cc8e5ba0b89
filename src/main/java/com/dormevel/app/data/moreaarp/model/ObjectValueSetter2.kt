/*
 * Writes the Realm object held in a RealmAny into an object-valued property of a managed object.
 * The target reference is validated first. A value that is already managed must share the target's
 * realm reference, otherwise it is rejected. An unmanaged value is first copied into the live
 * realm using the given update policy and object map. The resulting managed reference is then
 * written by key through a native transport whose memory is freed in a finally block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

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

/** Stores the object held by a [RealmAny] in the property with [key], copying it into the realm if unmanaged. */
class ObjectValueSetter2(
    private val `reference`: RealmObjectReference<out BaseRealmObject>,
    private val `key`: PropertyKey,
    private val `policy`: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Checking validity up front makes a closed or deleted target fail before anything is
        // copied into the realm.
        reference.checkValid()
        val mediator: Mediator = reference.mediator
        val owner: RealmReference = reference.owner
        if (value != null) {
            val objectReference = value.realmObjectReference
            if (objectReference != null) {
                // A managed object whose owner differs from the target's cannot be linked as it
                // is. The caller must obtain a version of it from the same context first.
                if (objectReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The managed copy replaces value, so the reference written below points into this
                // realm rather than to the unmanaged instance.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, policy, map)
            }
        }
        // For a value that was copied, this reads the reference of the new managed copy.
        val valueReference = value?.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(reference, key, allocator.realmObjectTransport(valueReference))
        } finally {
            // Because this runs in finally, the transport memory is released even when the write
            // throws.
            allocator.free()
        }
    }
}
