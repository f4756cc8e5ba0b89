// Uses Realm's internal API, as the inlined setter does.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Callable that sets the link property at key from the object carried by a RealmAny; it links
 * managed objects directly and copies unmanaged ones in first.
 */
class SetRealmObjectAlt(private val reference: RealmObjectReference<*>, private val key: PropertyKey, private val policy: UpdatePolicy, private val map: MutableMap<RealmObjectInternal, RealmObjectInternal>) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // A null obj skips the import, so the link is written as null.
        val obj: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // The target must still be valid before anything is imported or written.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        // Managed objects must belong to this realm version; unmanaged ones are copied in first.
        val ref: RealmObjectReference<*>? = obj?.let {
            val existing = it.realmObjectReference
            if (existing != null) {
                // require throws IllegalArgumentException when the object belongs to another
                // owner, which leaves the property unchanged.
                require(existing.owner == owner) { "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit." }
                existing
            } else {
                // Copies the unmanaged object into the owner's live realm, applying policy and
                // sharing map, then links the managed copy.
                copyToRealm(mediator, owner.asValidLiveRealmReference(), it, policy, map).realmObjectReference
            }
        }
        // The allocator owns the native memory behind the transport, which must not be used after
        // free.
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(reference, key, allocator.realmObjectTransport(ref))
        allocator.free()
    }
}
