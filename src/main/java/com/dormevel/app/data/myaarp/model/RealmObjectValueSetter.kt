/*
 * Writes an object held in a RealmAny into an object-link property of a managed
 * NextBestExperienceOfferRealm. The object is resolved first: null stays null, an already managed
 * object must belong to the same Realm reference as the target, and an unmanaged one is copied
 * into the Realm with the stored update policy and map. The resulting reference is packed into a
 * native transport by a temporary allocator, written by key, and the allocator is freed
 * afterwards.
 */
package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
class RealmObjectValueSetter(
    private val reference: RealmObjectReference<NextBestExperienceOfferRealm>,
    private val key: PropertyKey,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        val objectReference = realmValue.asRealmObject(BaseRealmObject::class).let { obj: BaseRealmObject? ->
            reference.checkValid()
            val mediator: Mediator = reference.mediator
            val db: RealmReference = reference.owner
            if (obj == null) {
                null
            } else {
                val objReference: io.realm.kotlin.internal.RealmObjectReference<out BaseRealmObject>? =
                    obj.realmObjectReference
                if (objReference != null) { // If object is still managed, just validate it belongs to this Realm
                    // A managed object tied to a different Realm reference, such as an older
                    // version, fails this check with IllegalArgumentException instead of being
                    // linked.
                    require(objReference.owner == db) {
                        "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                            "up-to-date version of the object in the given context before importing\n" +
                            "it."
                    }
                    obj
                } else {
                    // The copy needs a live Realm reference, and it receives the shared map so
                    // objects already imported in the same operation can be matched to their
                    // managed copies.
                    copyToRealm(
                        mediator,
                        db.asValidLiveRealmReference(),
                        obj,
                        policy,
                        map
                    )
                }
            }?.realmObjectReference
        }
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            reference,
            key,
            allocator.realmObjectTransport(objectReference)
        )
        // The transport built by this allocator is only used for the write above, so its native
        // memory is released once the value is set.
        allocator.free()
    }
}
