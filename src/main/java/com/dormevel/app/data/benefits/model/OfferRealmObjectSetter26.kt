/*
 * Links a Realm object held in a RealmAny into an object property of a managed object, chosen by
 * its property key. The target must still be valid; a managed value must share the target's realm
 * owner, and an unmanaged one is first copied into the realm under the given policy. The link is
 * written as a native transport built in a short-lived allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class OfferRealmObjectSetter26(reference: RealmObjectReference<*>, key: Long, policy: UpdatePolicy, realmValues: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    val reference = reference
    val key = key
    val policy = policy
    val realmValues = realmValues

    override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        if (value != null) {
            val valueReference = value.realmObjectReference
            if (valueReference != null) {
                // Objects from a different realm owner, such as an older frozen version, are
                // refused with IllegalArgumentException.
                if (valueReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are copied into the realm first
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, policy, realmValues)
            }
        }
        val managedReference = value?.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), allocator.realmObjectTransport(managedReference))
        // Frees the allocator's native memory once the transport has been written; freeing earlier
        // would leave the write reading released memory.
        allocator.free()
    }
}
