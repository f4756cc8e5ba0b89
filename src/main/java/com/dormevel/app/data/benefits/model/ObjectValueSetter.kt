/*
 * Sets one object-link property, identified by key, on a managed SubTagRealm to the object held in
 * a RealmAny. The object is checked or copied into the owning realm first, then passed to the
 * native write as a transport value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class ObjectValueSetter(private val reference:RealmObjectReference<SubTagRealm>,private val key:Long,private val policy:UpdatePolicy, private val map:MutableMap<BaseRealmObject,BaseRealmObject>):Function1<RealmAny,Unit>{override  fun invoke(value:RealmAny){
    // The nullable type lets a missing object skip both checks below and reach the write with a
    // null target reference.
    var realmObject: BaseRealmObject? = value.asRealmObject(BaseRealmObject::class)
    // Fails before any copying into the realm if the SubTagRealm itself is no longer valid.
    reference.checkValid()
    val mediator = reference.mediator
    val owner = reference.owner
    if (realmObject != null) {
        val objectReference = realmObject.realmObjectReference
        if (objectReference != null) {
            // A managed object owned by a different realm reference is rejected instead of being
            // linked across owners.
            if (objectReference.owner != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // Unmanaged objects are copied into the realm before being linked
            realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, policy, map)
        }
    }
    // After a copy the object is managed, so this is null only when no object was given.
    val targetReference = realmObject?.realmObjectReference
    // The transport value lives in native memory from this allocator; the finally block frees it
    // even when the write throws.
    val allocator = JvmMemTrackingAllocator()
    try {
        RealmObjectHelper.setValueTransportByKey(reference, key, allocator.realmObjectTransport(targetReference))
    } finally {
        allocator.free()
    }
}
}
