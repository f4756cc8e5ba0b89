@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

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
 * Points an object-link property at the object held by a RealmAny, copying it into the realm first
 * when it is unmanaged.
 */
class RecommendedEventsRealmSetObjectValue70(private val reference: RealmObjectReference<out BaseRealmObject>, private val key: PropertyKey, private val policy: UpdatePolicy, private val map: MutableMap<BaseRealmObject, BaseRealmObject>) : kotlin.Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        var obj: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Checked before mediator and owner are read, so an invalid target fails before any object
        // is copied into the realm.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        if (obj != null) {
            val objReference = obj.realmObjectReference
            if (objReference != null) {
                // A managed object must belong to the same realm version as the target object
                if (objReference.owner != owner) {
                    throw IllegalArgumentException(
                        "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                            "up-to-date version of the object in the given context before importing\n" +
                            "it."
                    )
                }
            } else {
                // Unmanaged objects are copied into the realm first
                obj = copyToRealm(mediator, owner.asValidLiveRealmReference(), obj, policy, map)
            }
        }
        // A null object leaves this null, so the link is set to null.
        val value: RealmObjectReference<*>? = obj?.realmObjectReference

        // The allocator holds the native transport memory and has to be freed after the set call.
        val allocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                reference,
                key,
                allocator.realmObjectTransport(value)
            )
        } finally {
            allocator.free()
        }}
}
