// Realm's setter helpers are internal to the library.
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

/**
 * Setter callback for a RealmAny holding an object link: it ensures the linked object belongs to
 * the target's realm before writing the link at key.
 */
class OfferRealmSpecialSetValueLambda10(
    private val reference: RealmObjectReference<BaseRealmObject>,
    private val key: PropertyKey,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
    public override operator fun invoke(realmValue: RealmAny) {
        // Declared var because an unmanaged object is swapped for its managed copy further down.
        var obj: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Checked before mediator and owner are read, since both come from this reference.
        this.reference.checkValid()
        val mediator = this.reference.mediator
        val owner = this.reference.owner
        if (obj != null) {
            val realmObjectReference0 = obj.realmObjectReference
            if (realmObjectReference0 != null) {
                // Managed objects must belong to the same realm version
                if (realmObjectReference0.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged object: copy it into the live realm with the captured policy and map,
                // then link to the copy rather than the original.
                obj = copyToRealm(mediator, owner.asValidLiveRealmReference(), obj, this.policy, this.map)
            }
        }
        // A null obj leaves this null, so the transport below carries no object.
        val realmObjectReference = obj?.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(this.reference, this.key,
                allocator.realmObjectTransport(realmObjectReference))
        // Freed once the native set has returned; the transport memory is not needed afterwards.
        allocator.free()
    }
}
