/*
 * Writes an object link into a property of an EventsCategoryRealm. The object inside the RealmAny
 * is mapped to a managed reference in the target realm. An existing managed object must already
 * belong to that realm; an unmanaged one is imported with copyToRealm. A missing object becomes
 * null. The result goes through a native transport created in a memory-tracking allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class SetRealmObjectValue2(
    private val reference: RealmObjectReference<EventsCategoryRealm>,
    private val key: Long,
    private val policy: UpdatePolicy,
    private val map: MutableMap<RealmObjectInternal, RealmObjectInternal>
) : Function1<RealmAny, Unit> {
    public override fun invoke(realmValue: RealmAny) {
        val realmObject: BaseRealmObject? = realmValue.asRealmObject<BaseRealmObject>(BaseRealmObject::class)
        // Checks the target is still valid before any lookup or import happens.
        reference.checkValid()
        val mediator = reference.mediator
        val realm = reference.owner
        val r = if (realmObject != null) {
            val managed = realmObject.realmObjectReference
            if (managed != null) {
                // Linking a managed object from a different realm owner fails here with
                // IllegalArgumentException.
                require(managed.owner == realm) {
                    "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit."
                }
                managed
            } else {
                // Unmanaged objects are copied into the realm before being referenced
                val copied = (copyToRealm(mediator, realm.asValidLiveRealmReference(), realmObject,
                        policy, map))
                // The freshly copied object supplies the reference that gets linked, not the
                // unmanaged original.
                copied.realmObjectReference
            }
        } else {
            null
        }
        // Native memory for the transport value is tracked by this allocator until free is called.
        val memScope = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(reference, key,
                memScope.realmObjectTransport(r))
        memScope.free()
    }
}
