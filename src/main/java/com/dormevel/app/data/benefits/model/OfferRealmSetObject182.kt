/*
 * Sets an object link on an OfferRealm object from a RealmAny. It validates the owning reference
 * and rejects managed objects from another owner. Unmanaged objects are copied in with the given
 * policy and map, and the link is then written through a native transport. Here the raw key is
 * wrapped in PropertyKey before the write. The suppression lets the code use internal Realm
 * members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.UpdatePolicy

internal class OfferRealmSetObject182(
    private val reference: RealmObjectReference<OfferRealm>,
    private val key: Long,
    private val policy: UpdatePolicy,
    private val map: MutableMap<String, Any>
) :
    Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        var obj: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Validation happens before mediator and owner are read, so an invalid reference fails
        // before any copy.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        if (obj != null) {
            val objectReference = obj.realmObjectReference
            if (objectReference != null) {
                // A managed object is linked only when its owner equals this object's owner.
                if (objectReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are copied into the realm before being linked
                obj = copyToRealm(mediator, owner.asValidLiveRealmReference(), obj, policy, map)
            }
        }
        // After the copy, obj is managed and has a reference. A null obj passes null to the
        // transport.
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            reference,
            PropertyKey(key),
            allocator.realmObjectTransport(obj?.realmObjectReference)
        )
        // The allocator holds the transport only for the set call above and is freed straight
        // after it.
        allocator.free()
    }
}
