/*
 * Sets one object-link property on a stored Realm object from a RealmAny that holds an object.
 * Each call reads the object and checks that the target reference is still valid. It then resolves
 * the object to one managed by the target's owner, refusing managed objects with another owner and
 * importing unmanaged ones. Finally it writes the link as a native transport value that is
 * allocated for the call and freed right after.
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

class OfferRealmObjectSetter150(
    private val reference: RealmObjectReference<BaseRealmObject>,
    private val key: PropertyKey,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // checkValid runs before anything is imported, so an invalid target fails before
        // copyToRealm can add objects to the realm.
        realmValue
            .asRealmObject(BaseRealmObject::class)
            .let { it: BaseRealmObject? ->
                reference.checkValid()
                val mediator = reference.mediator
                val owner = reference.owner
                // Managed objects must belong to the same realm version; unmanaged ones are imported first
                val newValue = if (it != null) {
                    val objectReference = it.realmObjectReference
                    if (objectReference != null) {
                        // An object read through a different realm instance has a different owner
                        // and is refused with IllegalArgumentException instead of being linked.
                        if (objectReference.owner != owner) {
                            throw IllegalArgumentException(
                                "Cannot import an outdated object. " +
                                    "Use findLatest(object) to find an\n" +
                                    "up-to-date version of the object in the given context before importing\n" +
                                    "it.",
                            )
                        }
                        it
                    } else {
                        // The owner must yield a valid live realm reference for the copy. The
                        // shared map lets objects already imported during the same operation be
                        // reused rather than copied twice.
                        copyToRealm(
                            mediator,
                            owner.asValidLiveRealmReference(),
                            it,
                            policy,
                            map,
                        )
                    }
                } else {
                    null
                }
                val newReference = newValue?.realmObjectReference
                // The allocator owns the native memory behind the transport, so it has to stay
                // alive until setValueTransportByKey has returned.
                val allocator = JvmMemTrackingAllocator()
                RealmObjectHelper.setValueTransportByKey(
                    reference,
                    key,
                    allocator.realmObjectTransport(newReference),
                )
                // Freeing comes only after the write, because freeing first would leave native
                // code reading released memory.
                allocator.free()
            }
    }
}
