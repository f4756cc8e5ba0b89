/*
 * Stores a RealmAny that holds an object in an object property. A managed object is accepted only
 * when it has the same realm owner as the target. An unmanaged object is first copied into the
 * realm using the given update policy and map. The resulting managed reference is then passed to
 * the native setter inside a short-lived allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.fitnesstracker

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Stores the object held by a [RealmAny] in the property [key] of [reference],
 * copying it into the realm first when it is still unmanaged.
 */
internal class FitnessTrackerStateRealmSetObjectValue(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // Fails before any copy or write when the target object is no longer valid.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        if (value != null) {
            val objectReference = value.realmObjectReference
            if (objectReference != null) {
                // Managed objects must belong to the same realm version as the target
                if (objectReference.owner != owner) {
                    throw IllegalArgumentException(
                        "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit."
                    )
                }
            } else {
                // Reassigning value to the managed copy makes its reference the one that gets
                // stored, not the unmanaged original.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, policy, map)
            }
        }
        val valueReference = value?.realmObjectReference
        // The allocator holds the native transport structure only for the setter call and is freed
        // directly after it.
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(reference, key, allocator.realmObjectTransport(valueReference))
        allocator.free()
    }
}
