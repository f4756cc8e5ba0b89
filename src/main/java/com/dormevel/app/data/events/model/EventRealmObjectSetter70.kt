@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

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
 * Stores the object held in realmValue into the link property at key. Null clears the link. An
 * unmanaged object is first copied in with policy, and map is handed on to copyToRealm.
 */
internal class EventRealmObjectSetter70(private val reference: RealmObjectReference<*>, private val key: PropertyKey, private val policy: UpdatePolicy, private val map: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val _objRef = reference
        val _realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Runs before any copy, so an invalid target object fails before anything new is written
        // into this realm.
        _objRef.checkValid()
        val _mediator = _objRef.mediator
        val _owner = _objRef.owner
        val _managedObject: BaseRealmObject? = if (_realmObject != null) {
            val _existingRef = _realmObject.realmObjectReference
            if (_existingRef != null) {
                // A managed object must belong to the same realm version
                if (_existingRef.owner != _owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
                _realmObject
            } else {
                // Unmanaged object, copy it into this realm first
                copyToRealm(_mediator, _owner.asValidLiveRealmReference(), _realmObject, policy, map)
            }
        } else {
            null
        }
        // Null here only when realmValue held no object.
        val objectReference: RealmObjectReference<out BaseRealmObject>? = _managedObject?.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        // The transport is built in allocator memory, so free it only after the write has
        // returned.
        RealmObjectHelper.setValueTransportByKey(_objRef, key, allocator.realmObjectTransport(objectReference))
        allocator.free()
    }
}
