/*
 * Writes a link to another realm object, taken out of a RealmAny, into a property of a managed
 * object. A null object writes an empty link. An object already managed by the same owner is
 * linked as it is. An unmanaged object is first copied into the live realm under the given policy
 * and map. The link reaches the native layer through a temporary allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Stores the object held by a [RealmAny] under [key], copying unmanaged objects into the realm first.
 */
@Suppress(names = ["UNCHECKED_CAST"])
class SetObjectValue2(private val reference: RealmObjectReference<*>, private val key: Long, private val policy: UpdatePolicy, private val map: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {

        val obj = realmValue.asRealmObject(io.realm.kotlin.types.BaseRealmObject::class)
        // Validity is checked before mediator and owner are read, so an invalid parent fails here,
        // before anything is copied or written.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        val value = if (obj == null) {
            null
        } else {
            val objectReference = obj.realmObjectReference
            if (objectReference != null) {
                // A managed object from a different owner is rejected instead of linked; the
                // message points callers to findLatest.
                if (objectReference.owner != owner) {
                            throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\n" +
                            "up-to-date version of the object in the given context before importing\n" +
                            "it.")
                }
                obj
            } else {
                // Only unmanaged objects reach this branch. The copy needs a valid live realm, and
                // the map goes with it so objects already imported through the same map can be
                // reused.
                copyToRealm(mediator, owner.asValidLiveRealmReference(), obj, policy, map)
            }
        }
        // The transport value lives in memory held by this allocator. The finally block frees it
        // even when the write throws.
        val allocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                reference,
                PropertyKey(key),
                allocator.realmObjectTransport(value?.realmObjectReference)
            )
        } finally {
            allocator.free()
        }
    }
}
