/*
 * Writes the object held in a RealmAny into an object column of a managed
 * NextBestExperienceActionRealm object. invoke refuses a managed object whose owner is not the
 * target's owner, copies an unmanaged object into the live realm with policy and map, and then
 * passes a native transport for the managed reference to RealmObjectHelper, freeing the
 * transport's memory in a finally block.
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
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Writes the object held by a [RealmAny] into the column [key] of [reference],
 * copying unmanaged objects into the realm first.
 */
class NextBestExperienceActionRealmSetObjectValue42(
    private val reference: RealmObjectReference<NextBestExperienceActionRealm>,
    private val key: Long,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : ((RealmAny) -> Unit) {
    override fun invoke(realmValue: RealmAny) {
        var realmObject: BaseRealmObject? = realmValue.asRealmObject<BaseRealmObject>()
        // The target is validated before anything else happens, so an invalid object stops invoke
        // before a copy is made or the column is touched.
        reference.checkValid()
        val mediator: Mediator = reference.mediator
        val owner: RealmReference = reference.owner
        if (realmObject != null) {
            val objectReference = realmObject.realmObjectReference
            // realmObjectReference separates the two cases: non-null for a managed object, which
            // is only checked, null for an unmanaged one, which is copied.
            if (objectReference != null) {
                // Managed objects must belong to the same realm version as the target
                if (objectReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // copyToRealm returns the managed copy, and reassigning realmObject makes the
                // transport below refer to that copy rather than to the unmanaged original.
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, policy, map)
            }
        }
        val allocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                reference,
                key,
                allocator.realmObjectTransport(realmObject?.realmObjectReference)
            )
        } finally {
            // Freeing in finally releases the allocator's native memory even when
            // setValueTransportByKey throws, and never before the transport has been used.
            allocator.free()
        }
    }
}
