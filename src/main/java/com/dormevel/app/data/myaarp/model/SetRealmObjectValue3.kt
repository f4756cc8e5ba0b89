/*
 * Sets an object-typed property of a managed Realm object to the object carried in a RealmAny, as
 * a callback. A managed object must share the target's owner, an unmanaged one is copied into the
 * live realm first, and the resulting reference reaches the native setter through a temporary
 * allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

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
 * Stores the object held by a RealmAny in the property at [key], copying it into the realm
 * first when it is still unmanaged.
 */
class SetRealmObjectValue3(
    val reference: RealmObjectReference<*>,
    val key: Long,
    val policy: UpdatePolicy,
    val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        val obj = realmValue.asRealmObject(BaseRealmObject::class)
        // Fails early if the target object is no longer valid, before any copy is made.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        val transportedObject = obj?.let { transportedObject ->
            val ref = transportedObject.realmObjectReference
            if (ref != null) {
                // A managed object whose owner differs from the target's is rejected with
                // IllegalArgumentException.
                require(ref.owner == owner) {
                    "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                        "up-to-date version of the object in the given context before importing\n" +
                        "it."
                }
                transportedObject
            } else {
                copyToRealm(mediator, owner.asValidLiveRealmReference(), transportedObject, policy, map)
            }
        }
        val allocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), allocator.realmObjectTransport(transportedObject?.realmObjectReference))
        } finally {
            // Freeing in finally releases the transport memory even when the setter throws.
            allocator.free()
        }
    }
}
