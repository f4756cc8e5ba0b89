/*
 * Sets one object link on a Realm object from a RealmAny. A managed object is used as is when its
 * owner matches the target's, and is rejected otherwise. An unmanaged object is copied in first.
 * The link is then written through a temporary native allocator.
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

class LtoRealmObjectSetValue42(
    val reference: RealmObjectReference<*>,
    val key: Long,
    val policy: UpdatePolicy,
    val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val realmObject: BaseRealmObject? =
            realmValue.asRealmObject(BaseRealmObject::class)
        // The target is checked before any object is copied in.
        reference.checkValid()

        val mediator = reference.mediator
        val owner = reference.owner
        val value: BaseRealmObject? = realmObject?.let { obj ->
            val ref = obj.realmObjectReference
            if (ref != null) { // Managed object
                // A managed object whose owner differs from the target's owner is rejected with
                // the message below.
                if (ref.owner != owner) {
                    throw IllegalArgumentException(
                        "Cannot import an outdated object." +
                                " Use findLatest(object) to find an\n" +
                                "up-to-date version of the " +
                                "object in the given context before importing\n" +
                                "it."
                    )
                }
                obj
            } else { // Unmanaged object
                // The copy, made with policy and the caller's map, is what gets linked, not obj
                // itself.
                copyToRealm(mediator, owner.asValidLiveRealmReference(), obj, policy, map)
            }
        }
        // A null object gives a null reference, which is passed to realmObjectTransport as is.
        val valueReference = value?.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            reference,
            PropertyKey(key),
            allocator.realmObjectTransport(valueReference)
        )
        // Freed only after the set, since the transport value was allocated by this allocator.
        allocator.free()
    }
}
