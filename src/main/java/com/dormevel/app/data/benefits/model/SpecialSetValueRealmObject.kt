/*
 * Writes a RealmAny holding an object into one property, chosen by key, of the referenced Realm
 * object, as a function value built from the target reference, key, update policy and cache. An
 * object that is already managed must share the target's realm owner, or the write is refused. An
 * unmanaged object is first copied into the realm with copyToRealm, using the policy and the
 * shared cache, and the resulting managed reference is then written through a transport from a
 * short-lived allocator. The file-level suppression allows calls into Realm's internal APIs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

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

class SpecialSetValueRealmObject(
    private val reference: RealmObjectReference<BaseRealmObject>,
    private val key: PropertyKey,
    private val policy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {

    override fun invoke(value: RealmAny) {
        var realmObject: BaseRealmObject? = value.asRealmObject(BaseRealmObject::class)
        // The target's validity check runs before mediator and owner are read, so an invalid
        // target fails here and never reaches the copy or the write.
        reference.checkValid()
        val mediator: Mediator = reference.mediator
        val owner: RealmReference = reference.owner
        if (realmObject != null) {
            val objectReference = realmObject.realmObjectReference
            if (objectReference != null) {
                // Managed objects must belong to the same realm version as the target
                if (objectReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are copied into the realm first
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, policy, cache)
            }
        }
        // If realmObject is null at this point, a null reference is handed to the transport, which
        // clears the link.
        val targetReference = realmObject?.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        // The transport lives in allocator memory, so free is called only after
        // setValueTransportByKey has used it.
        RealmObjectHelper.setValueTransportByKey(reference, key, allocator.realmObjectTransport(targetReference))
        allocator.free()
    }
}
