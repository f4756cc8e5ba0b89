/*
 * Puts an object carried by a RealmAny into an object property of a managed Realm object. invoke
 * unwraps the object and links it directly when it is managed by the target's owner. It imports it
 * with copyToRealm when it is unmanaged, and throws when its owner differs. The resulting
 * reference is turned into a native transport by a JvmMemTrackingAllocator, written by property
 * key, and the allocator's memory is released.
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
 * Sets the object held by a [RealmAny] as the value of the property with the given key,
 * copying it into the Realm first when it is not managed yet.
 */
class LtoRealmObjectSetter182(
    val `reference`: RealmObjectReference<*>,
    val `key`: Long,
    val `policy`: UpdatePolicy,
    val `cache`: Map<Any, Any>,
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        // The RealmAny may hold no object, in which case this is null.
        val realmObject = realmValue.asRealmObject<BaseRealmObject>()
        // The target is validated before any import or write.
        this.reference.checkValid()
        val mediator = this.reference.`mediator`
        val owner = this.reference.`owner`
        // With a null source, r is null and null is handed to the transport.
        val r = realmObject?.let {
            val ref = realmObject.realmObjectReference
            // A present realmObjectReference means the source is already managed.
            if (ref != null) {
                // A managed source must share the target's owner, or an IllegalArgumentException
                // is thrown.
                if (ref.`owner` != owner) {
                    throw IllegalArgumentException("""Cannot import an outdated object. Use findLatest(object) to find an
up-to-date version of the object in the given context before importing
it.""")
                }
                // Same-owner objects are used as they are.
                realmObject
            } else {
                // Unmanaged sources are copied into the live realm under the captured policy; the
                // unchecked cast gives copyToRealm the mutable cache type it requires.
                @Suppress("UNCHECKED_CAST")
                val transientObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, policy, cache as MutableMap<BaseRealmObject, BaseRealmObject>)
                transientObject
            }
        }
        // This is the reference of whichever managed object was chosen above.
        val realmReference = r?.realmObjectReference
        // The allocator backs the transport with native memory.
        val memTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
                reference,
                PropertyKey(key),
                memTrackingAllocator.realmObjectTransport(realmReference)
        )
        // The memory is freed only after setValueTransportByKey has used the transport.
        memTrackingAllocator.free()
    }
}
