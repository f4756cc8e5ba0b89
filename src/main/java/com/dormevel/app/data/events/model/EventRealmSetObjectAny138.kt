// Realm's internal API is called directly here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Stores the object held by a RealmAny in the property, copying unmanaged objects into the realm first.
 */
class EventRealmSetObjectAny138(
    private val objectReference: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> kotlin.Unit {
    /**
     * Writes the object held in realmValue into the property identified by key; the object must be
     * managed by this object's own realm reference, or it is first copied into that realm.
     */
    public override fun invoke(realmValue: RealmAny) {
        var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // This check runs before mediator and owner are read and before anything is copied, so an
        // invalid target fails with nothing written.
        objectReference.checkValid()
        val mediator: Mediator = objectReference.mediator
        val owner: RealmReference = objectReference.owner
        if (realmObject != null) {
            val valueReference = realmObject.realmObjectReference
            // A managed object has a reference and goes through the owner check; an unmanaged one
            // has none and goes to the copy branch.
            if (valueReference != null) {
                // Managed objects must come from the same realm version
                if (valueReference.owner != owner) {
                    // The owner of the value is compared with this object's owner, so a managed
                    // object tied to any other realm reference is refused rather than linked.
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // updatePolicy and cache are passed through unchanged; the managed copy replaces
                // realmObject, so the line below reads the copy's reference.
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, updatePolicy, cache)
            }
        }
        // For a managed value this is the reference checked above; for an unmanaged one it is the
        // reference of the new copy.
        val newReference = realmObject?.realmObjectReference
        // The allocator backs the native memory of the transport value and is freed only after
        // setTransport has returned, so the value stays readable throughout the write.
        val allocator = JvmMemTrackingAllocator()
        setTransport(allocator.realmObjectTransport(newReference))
        allocator.free()
    }

    /**
     * The raw key is wrapped as PropertyKey here, and the RealmValue is handed to
     * RealmObjectHelper to store on the target object.
     */
    private fun setTransport(realmValue: RealmValue) {
        RealmObjectHelper.setValueTransportByKey(objectReference, PropertyKey(key), realmValue)
    }
}
