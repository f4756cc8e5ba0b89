/*
 * Writes a link, taken from the object inside a RealmAny, into the field picked by column key on a
 * managed Realm object. A managed object from another Realm reference is refused, and an unmanaged
 * one is copied in first. The suppression grants access to Realm internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class OfferRealmSetValue90(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val policy: UpdatePolicy,
    private val map: Map<*, *>
): (RealmAny) -> Unit {
    override fun invoke(value: RealmAny) {
        var realmObject: BaseRealmObject? = value.asRealmObject<BaseRealmObject>()
        // Validates the parent reference before mediator and owner are taken from it.
        this.reference.checkValid()
        val mediator: Mediator = this.reference.mediator
        val owner = this.reference.owner
        if (realmObject != null) {
            val objectReference = realmObject.realmObjectReference
            if (objectReference != null) {
                // Refuses a managed object whose owner does not equal the parent's owner.
                if (objectReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are copied into the realm before being linked
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, this.policy, this.map)
            }
        }
        // Null when the RealmAny carried no object.
        val targetReference = realmObject?.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(this.reference, this.key, allocator.realmObjectTransport(targetReference))
        // Released only after the write has consumed the transport allocated here.
        allocator.free()
    }
}
