/*
 * Stores an object-valued RealmAny in the property with key l. A managed object must share
 * reference's owner, and an unmanaged one is copied in using policy and map before its reference
 * is written. The native transport used for the write lives only until allocator.free runs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Stores a RealmAny holding an object, copying unmanaged objects into the realm first.
class NextBestExperienceEventRealmSetValue26(
    val reference: RealmObjectReference<*>,
    val l: Long,
    val policy: UpdatePolicy,
    val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {

    override fun invoke(realmValue: RealmAny) {
        val helper = RealmObjectHelper
        var obj: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // The reference is checked before its mediator and owner are used, so an invalid reference
        // fails before anything is copied.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        if (obj != null) {
            val objectReference = obj.realmObjectReference
            if (objectReference != null) {
                // Any managed object whose owner differs from the target's is rejected rather than
                // stored.
                if (objectReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The copy happens in the live realm of owner, and map lets repeated objects reuse
                // copies already made.
                obj = copyToRealm(mediator, owner.asValidLiveRealmReference(), obj, policy, map)
            }
        }
        // If the RealmAny held no object, this is null and the property is written from a null
        // reference.
        val valueReference = obj?.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        helper.setValueTransportByKey(reference, PropertyKey(l), allocator.realmObjectTransport(valueReference))
        // This must follow the write, because it releases the memory the transport points into.
        allocator.free()
    }
}
