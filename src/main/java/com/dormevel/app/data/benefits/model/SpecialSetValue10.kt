/*
 * Stores a Realm object held in a RealmAny into a property of a managed object. invoke extracts
 * the object and checks that the target reference is valid. An unmanaged object is imported with
 * copyToRealm under the captured update policy and map, and a managed one must share the target's
 * owner. It then writes an object transport built by a temporary native allocator, which is freed
 * in a finally block.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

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

internal class SpecialSetValue10(private val reference: RealmObjectReference<*>, private val key: PropertyKey, private val policy: UpdatePolicy, private val map: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    override operator fun invoke(realmValue: RealmAny) {
        // Declared var and nullable so the imported copy can replace it; when null, the import
        // branch is skipped and realmObjectTransport receives null.
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Runs before mediator and owner are read, so an invalid target fails before any import or
        // write.
        reference.checkValid()
        val mediator: Mediator = reference.mediator
        val owner: RealmReference = reference.owner
        // Unmanaged objects are copied into the realm; managed ones must belong to the same realm version
        if (value != null) {
            val valueReference = value.realmObjectReference
            if (valueReference != null) {
                if (valueReference.owner != owner) {
                    // Owners are compared by equality, so a managed object read through a
                    // different realm reference is rejected rather than linked.
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The managed copy replaces value so that its realmObjectReference, not the
                // unmanaged original, is what gets written.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, policy, map)
            }
        }
        val objectReference = value?.realmObjectReference
        // The allocator owns the native memory behind the transport built on the next lines.
        val allocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(reference, key, allocator.realmObjectTransport(objectReference))
        } finally {
            // Runs whether or not the write throws, so the transport memory is released on both
            // paths.
            allocator.free()
        }
    }
}
