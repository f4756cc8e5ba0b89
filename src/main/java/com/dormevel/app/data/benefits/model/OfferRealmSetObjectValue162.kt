/*
 * Stores a link to the object carried by a RealmAny in one property of a managed OfferRealm,
 * copying an unmanaged object into the realm first. invoke validates the target, rejects managed
 * objects from another realm reference, and writes through a native transport whose allocator is
 * freed afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.ObjectCache
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class OfferRealmSetObjectValue162(
    private val reference: RealmObjectReference<OfferRealm>,
    private val key: Long,
    private val policy: UpdatePolicy,
    private val cache: ObjectCache
) : Function1<RealmAny, Unit> {
    public override fun invoke(realmValue: RealmAny) {
        var obj: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)

        // Checked before any copy, so an invalid target fails without adding objects to the realm.
        reference.checkValid()

        val mediator = reference.mediator
        val realmRef = reference.owner
        if (obj != null) {
            val objRef = obj.realmObjectReference
            if (objRef != null) {
                // A managed object owned by a different realm reference, for example an older
                // version, is refused with this message.
                if (objRef.owner != realmRef) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                obj = copyToRealm(mediator, realmRef.asValidLiveRealmReference(), obj, policy, cache)
            }
        }

        // Null when the RealmAny held no object, which sets the property to a null link.
        val setterRef = obj?.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key),
                allocator.realmObjectTransport(setterRef))
        allocator.free()
    }
}
