/*
 * Sets a link property of a managed Realm object to the object held in a RealmAny, or to null.
 * Managed objects are linked as they are, while unmanaged ones are first copied into the same
 * realm. The link is then written through a native transport built in a temporary allocator.
 */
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

internal class EventRealmObjectSetter66(private val reference: RealmObjectReference<*>, private val key: PropertyKey, private val policy: UpdatePolicy, private val map: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val objRef = reference
        val realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Throws if the object being written to is no longer valid, before any copy or write takes
        // place.
        objRef.checkValid()
        val mediator = objRef.mediator
        val owner = objRef.owner
        val managedObject: BaseRealmObject? = if (realmObject != null) {
            val existingRef = realmObject.realmObjectReference
            if (existingRef != null) {
                // A managed object must belong to the same realm version
                if (existingRef.owner != owner) {
                    // A managed object whose owner differs from this object's owner is refused
                    // rather than linked.
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
                realmObject
            } else {
                // Unmanaged object, copy it into this realm first
                copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, policy, map)
            }
        } else {
            // A null object makes the property's link null.
            null
        }
        val objectReference: RealmObjectReference<out BaseRealmObject>? = managedObject?.realmObjectReference
        // The transport lives in this allocator's native memory, so free comes only after the set
        // has used it.
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(objRef, key, allocator.realmObjectTransport(objectReference))
        allocator.free()
    }
}
