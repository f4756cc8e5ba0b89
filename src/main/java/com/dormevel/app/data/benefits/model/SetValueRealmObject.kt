/*
 * Writes a Realm object link, taken from a RealmAny, into an object property of a
 * RenbeNoLocationsResultRealm. Managed objects are accepted only when they share the target's
 * owner; unmanaged ones are copied into the realm first, and a null object clears the link. The
 * resulting reference becomes a native transport value in a tracked allocator, is written by key,
 * and the allocator is freed afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Stores the object held by a [RealmAny] in the property with the given key,
 * copying it into the realm first when it is unmanaged.
 */
class SetValueRealmObject(
    private val reference: RealmObjectReference<out com.dormevel.app.data.benefits.model.RenbeNoLocationsResultRealm>,
    private val key: PropertyKey,
    private val policy: io.realm.kotlin.UpdatePolicy,
    private val map: kotlin.collections.MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> kotlin.Unit {
    override operator fun invoke(realmValue: RealmAny) {
        // Fails early if the target object is no longer valid, before any copy is made.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        val realmObject: BaseRealmObject? = realmValue.asRealmObject<io.realm.kotlin.types.BaseRealmObject>()
        val value =
            realmObject?.let {
                val objectReference = it.realmObjectReference
                if (objectReference != null) {
                    // An object managed by a different owner is rejected with
                    // IllegalArgumentException.
                    require(objectReference.owner == owner) {
                        """Cannot import an outdated object. Use findLatest(object) to find an
up-to-date version of the object in the given context before importing
it."""
                    }
                    it
                } else {
                    copyToRealm(mediator, owner.asValidLiveRealmReference(), it, policy, map)
                }
            }

        val output = io.realm.kotlin.internal.interop.JvmMemTrackingAllocator()
        try {
            io.realm.kotlin.internal.RealmObjectHelper.setValueTransportByKey(reference,
                key, output.realmObjectTransport(value?.realmObjectReference))
        } finally {
            // Freeing in finally releases the native memory even when the write throws.
            output.free()
        }
    }
}
