/*
 * Sets an object-link property of a managed Realm object to the object carried by the RealmAny
 * input. An object that is already managed is used as it is. An unmanaged object is first copied
 * in under policy, with map. The resulting reference reaches the native setter through a transport
 * held in tracked native memory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.realmObjectReference

class LtoRealmSetObject26(
    private val reference: io.realm.kotlin.internal.RealmObjectReference<*>,
    private val key: Long,
    private val policy: io.realm.kotlin.UpdatePolicy,
    private val map: kotlin.collections.MutableMap<io.realm.kotlin.types.BaseRealmObject, io.realm.kotlin.types.BaseRealmObject>,
) : Function1<io.realm.kotlin.types.RealmAny, Unit> {
    override fun invoke(input: io.realm.kotlin.types.RealmAny) {
        val value = input.asRealmObject<io.realm.kotlin.types.BaseRealmObject>(io.realm.kotlin.types.BaseRealmObject::class)
        val obj = run {
            // Fails early if the owning object is no longer valid, before any copy happens.
            reference.checkValid()
            val mediator = reference.mediator
            val valueRealm = reference.owner
            // A managed object must have the same owner as this object, or require throws
            // IllegalArgumentException. An object with no reference is copied into this Realm. A
            // null value leaves obj null.
            value?.let { realmObject ->
                realmObject.realmObjectReference?.let { objRef ->
                    require(!(objRef.owner != valueRealm)) { "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit." }
                    realmObject
                } ?: io.realm.kotlin.internal.copyToRealm(mediator, valueRealm.asValidLiveRealmReference(), realmObject, policy, map)
            }?.let { managedReference ->
                managedReference.realmObjectReference
            }
        }
        // The transport lives in native memory, which is freed once setValueTransportByKey
        // returns or throws.
        val allocator = io.realm.kotlin.internal.interop.JvmMemTrackingAllocator()
        try {
            io.realm.kotlin.internal.RealmObjectHelper.setValueTransportByKey(reference, io.realm.kotlin.internal.interop.PropertyKey(key), allocator.realmObjectTransport(obj))
        } finally {
            allocator.free()
        }
    }
}
