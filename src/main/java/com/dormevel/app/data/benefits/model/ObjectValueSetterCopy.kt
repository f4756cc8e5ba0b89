/*
 * Links a managed SubTagRealm's object property to the object inside a RealmAny. A managed object
 * must share the SubTagRealm's owner, and an unmanaged one is copied into the realm before the
 * link is written through Realm internals.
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

internal class ObjectValueSetterCopy(private val reference:RealmObjectReference<SubTagRealm>,private val key:Long,private val policy:UpdatePolicy, private val map:MutableMap<BaseRealmObject,BaseRealmObject>):Function1<RealmAny,Unit>{override  fun invoke(value:RealmAny){
    // Kept nullable so the following ownership and copy steps are skipped when there is no object.
    var realmObject: BaseRealmObject? = value.asRealmObject(BaseRealmObject::class)
    // Validity of the receiving SubTagRealm is checked before any object is copied.
    reference.checkValid()
    val mediator = reference.mediator
    val owner = reference.owner
    if (realmObject != null) {
        val objectReference = realmObject.realmObjectReference
        if (objectReference != null) {
            // Comparing owners stops a managed object from another realm reference from being
            // linked here.
            if (objectReference.owner != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // Unmanaged objects are copied into the realm before being linked
            realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, policy, map)
        }
    }
    // This is null only when no object was supplied, since copyToRealm produces a managed object.
    val targetReference = realmObject?.realmObjectReference
    // The finally block frees the allocator's native memory whether or not setValueTransportByKey
    // succeeds.
    val allocator = JvmMemTrackingAllocator()
    try {
        RealmObjectHelper.setValueTransportByKey(reference, key, allocator.realmObjectTransport(targetReference))
    } finally {
        allocator.free()
    }
}}
