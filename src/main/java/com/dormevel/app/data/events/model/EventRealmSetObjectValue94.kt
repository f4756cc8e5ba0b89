/*
 * Links a Realm object, unwrapped from a RealmAny, into an object property of a managed object.
 * Null clears the link. A managed object is only accepted from the same Realm version as the
 * target. An unmanaged one is copied in first using the held update policy and cache map. The
 * native transport value is built in a temporary arena.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class EventRealmSetObjectValue94(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val policy: UpdatePolicy,
    private val map: MutableMap<out Any?, Any?>,
) : (RealmAny) -> Unit {

    override fun invoke(realmValue: RealmAny): Unit {
        val helper = RealmObjectHelper
        val obj = reference
        val key = this.key
        val value = realmValue.asRealmObject<BaseRealmObject>(io.realm.kotlin.types.BaseRealmObject::class).let { realmObject ->
            val updatePolicy = this.policy
            val cache = this.map
            // Rejects an invalid target object before any copy is made.
            obj.checkValid()
            val realmObjectReference = obj.mediator
            val realmReference = obj.owner
            if (realmObject == null) {
                null
            } else {
                val otherRef = realmObject.realmObjectReference
                if (otherRef != null) {
                    // A managed object owned by another Realm version is refused here rather than
                    // linked.
                    require(otherRef.owner == realmReference) {
                        "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit."
                    }
                    // Already managed, do not copy
                    realmObject
                } else {
                    realmObjectReference.copyToRealm(realmReference.asValidLiveRealmReference(), realmObject, updatePolicy, cache)
                }
            }
        }.let { obj ->
            obj?.realmObjectReference
        }
        JvmMemTrackingAllocator().let { arena ->
            try {
                helper.setValueTransportByKey(obj, key, arena.realmObjectTransport(value))
            } finally {
                // Runs in finally so the arena's native memory is freed even if setting the value
                // throws.
                arena.free()
            }
        }
    }
}
