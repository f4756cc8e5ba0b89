/*
 * Links one object property of a NextBestExperienceEventRealm object to the object held in a
 * RealmAny. A managed incoming object is checked against the target's owner, an unmanaged one is
 * copied in with updatePolicy and importMap, and the resulting reference is written through a
 * native transport.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class NextBestExperienceEventRealmSetValueObject110(
    private val objectRef: RealmObjectReference<NextBestExperienceEventRealm>,
    private val propertyKey: Long,
    private val updatePolicy: UpdatePolicy,
    private val importMap: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Fails before any import or write when the target object is not valid.
        objectRef.checkValid()
        val mediator: Mediator = objectRef.mediator
        val owner: RealmReference = objectRef.owner
        // Managed objects must belong to this realm version; unmanaged ones are copied in first
        if (realmObject != null) {
            val existingReference = realmObject.realmObjectReference
            if (existingReference != null) {
                if (existingReference.owner != owner) {
                    // A managed object owned by a different realm reference than the target is
                    // rejected instead of linked.
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are copied into the live realm first, and the managed copy's
                // reference is what gets written.
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, updatePolicy, importMap)
            }
        }
        val copiedReference = realmObject?.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            objectRef,
            PropertyKey(propertyKey),
            allocator.realmObjectTransport(copiedReference)
        )
        // Freed only after the write returns, because the transport built above uses this
        // allocator's memory.
        allocator.free()
    }
}
