/*
 * Callable that writes an object link from a RealmAny into a property of a managed Realm object.
 * It checks that the target is valid, and it rejects a managed source whose owner differs from the
 * target's owner. An unmanaged source is copied into the realm first with the policy and cache.
 * Finally it writes the managed reference, or null, by key through a temporary native allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class SetObjectValue98(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val policy: UpdatePolicy,
    private val map: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Unit {
    override fun invoke(value: RealmAny) {
        var result: BaseRealmObject? = value.asRealmObject(BaseRealmObject::class)
        // This check comes before any copy, so an invalid target does not cause objects to be
        // added to the realm.
        reference.checkValid()
        val mediator: Mediator = reference.mediator
        val owner: RealmReference = reference.owner
        // Managed objects must belong to this realm version; unmanaged ones are copied in first
        if (result != null) {
            val resultReference = result.realmObjectReference
            if (resultReference != null) {
                // Comparing owners catches objects from an older snapshot; the message tells the
                // caller to call findLatest first.
                if (resultReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // copyToRealm uses the cache map, so an object that was already imported in the
                // same operation resolves to its existing copy.
                result = copyToRealm(mediator, owner.asValidLiveRealmReference(), result, policy, map)
            }
        }
        // The memory behind the transport value lives until free is called below, after the write
        // has finished.
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            reference,
            key,
            allocator.realmObjectTransport(result?.realmObjectReference)
        )
        allocator.free()
    }
}
