/*
 * Writes the Realm object held in a RealmAny into the property under key on the referenced object.
 * A managed object is accepted only when it has the same owner as the target, and an unmanaged one
 * is first copied in with policy and map. The resulting reference, or null, is packed into a
 * transport built by a tracking allocator and written by key, and the allocator is freed after
 * that write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class RenbeNoOfferLtoRealmSetRealmObject190(
    val reference: RealmObjectReference<*>,
    val key: Long,
    val policy: UpdatePolicy,
    val map: Map<*, *>,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        invoke(p1 as RealmAny)
    }

    public fun invoke(realmValue: RealmAny) {
        val helper: RealmObjectHelper = RealmObjectHelper
        // A null result skips both owner checks and the copy, and a null reference is written.
        var realmObject = realmValue.asRealmObject(BaseRealmObject::class)
        this.reference.checkValid()
        val mediator = this.reference.mediator
        val owner = this.reference.owner
        if (realmObject != null) {
            val realmObjectReferenceOrNull = realmObject.realmObjectReference
            if (realmObjectReferenceOrNull != null) {
                // Managed objects must belong to the same realm version as the owner
                if (realmObjectReferenceOrNull.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are copied into the realm first
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, this.policy, this.map)
            }
        }
        val transportAllocator = JvmMemTrackingAllocator()
        // After the copy step the object is managed, so its reference is the one stored in the
        // transport.
        val transport = transportAllocator.realmObjectTransport_ajuLxiE(if (realmObject != null) realmObject.realmObjectReference else null)
        helper.setValueTransportByKey_WQPMd18(this.reference, this.key, transport)
        // The allocator is freed only after the write, because the transport it built is read by
        // that call.
        Unit.also { transportAllocator.free() }
    }
}
