// Uses Realm's internal accessors, as its inlined setters do.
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

/**
 * Callback that links the object held in a RealmAny to the property under key, first importing an
 * unmanaged object with policy and map.
 */
class SetObjectValue10(
    val reference: RealmObjectReference<NextBestExperienceArticleRealm>,
    val key: PropertyKey,
    val policy: UpdatePolicy,
    val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // Reads the incoming value as an object, which may be null.
        var obj: BaseRealmObject? = realmValue.asRealmObject<BaseRealmObject>()
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner

        if (obj != null) {
            val objectReference = obj.realmObjectReference
            if (objectReference != null) {
                // A managed object whose owner differs from the target's owner, such as an
                // outdated one, fails require with IllegalArgumentException.
                require(objectReference.owner == owner) {
                    "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                        "up-to-date version of the object in the given context before importing\n" +
                        "it."
                }
            } else {
                // An unmanaged object has no reference, so it is copied into the owner's live
                // realm and the managed copy replaces obj.
                obj = copyToRealm(
                    mediator,
                    owner.asValidLiveRealmReference(),
                    obj,
                    policy,
                    map,
                )
            }
        }

        // A null obj gives a null reference, which is passed on to the transport unchanged.
        val realmObjectReference = obj?.realmObjectReference

        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            reference,
            key,
            allocator.realmObjectTransport(realmObjectReference),
        )

        // Freed only after setValueTransportByKey returns, because the transport was allocated
        // from it.
        allocator.free()
    }
}
