/*
 * Links an object into a property of a managed object, taking the target from the mixed value
 * given to invoke. First the code checks that reference is still valid. A target that is already
 * managed must share this realm's owner, while an unmanaged target is copied in first using policy
 * and map. The managed reference, or null, is wrapped as a transport and written by key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class RealmObjectTransportSetter30(private val reference: RealmObjectReference<*>, private val key:PropertyKey, private val policy: UpdatePolicy,private val  map: UnmanagedToManagedObjectCache)
    : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        // The extracted object may be null; then managedValue and nullableRef are null too.
        val value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)

        reference.checkValid()
        val mediator = reference.mediator
        val liveRealm = reference.owner

        // Managed objects must belong to this realm version; unmanaged ones are copied in first.
        val managedValue = value?.let {
            val existingRef = it.realmObjectReference
            if (existingRef != null) {
                if (existingRef.owner != liveRealm) {
                    throw IllegalArgumentException(
                        "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                                "up-to-date version of the object in the given context before importing\n" +
                                "it."
                    )
                }
                it
            } else {
                // copyToRealm needs a valid live realm reference and receives the object cache map
                // passed to this class.
                copyToRealm(mediator, liveRealm.asValidLiveRealmReference(), it, policy, map)
            }
        }
        val nullableRef = managedValue?.realmObjectReference
        JvmMemTrackingAllocator().let {
            RealmObjectHelper.setValueTransportByKey(
                reference,
                key,
                it.realmObjectTransport(nullableRef)
            )
            // Freeing releases the native memory behind the transport, which must stay alive until
            // setValueTransportByKey returns.
            it.free()
        }
    }
}
