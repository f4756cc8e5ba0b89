/*
 * Writes a RealmAny holding an object into a link property of a managed Realm object named by a
 * raw property key. An unmanaged value is first copied into the target's realm with the stored
 * update policy and copy cache. The resulting reference is then handed to the native layer as a
 * transport value. The file-level suppression lets the code use Realm's internal API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class RecommendedEventsRealmSetValue62(private val objectReference: RealmObjectReference<*>, private val propertyKey: Long, private val updatePolicy: UpdatePolicy, private val cache: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // This check runs before any copy, so an invalid target is rejected before anything is
        // imported into the realm.
        objectReference.checkValid()
        val mediator = objectReference.mediator
        val owner = objectReference.owner
        if (realmObject != null) {
            val reference = realmObject.realmObjectReference
            if (reference != null) {
                // Owners are compared so that a managed object from another realm or version is
                // rejected instead of being linked.
                if (reference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are copied into the realm before being referenced
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, updatePolicy, cache)
            }
        }
        val allocator = JvmMemTrackingAllocator()
        // free sits in the finally block, so the allocator's native memory is released even if the
        // write throws.
        try {
            RealmObjectHelper.setValueTransportByKey(objectReference, PropertyKey(propertyKey), allocator.realmObjectTransport(realmObject?.realmObjectReference))
        } finally {
            allocator.free()
        }
    }
}
