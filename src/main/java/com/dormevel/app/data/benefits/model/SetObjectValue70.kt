/*
 * Stores the object held in a RealmAny into the object-link property `key` of the referenced
 * object. The object is first resolved to a managed reference in the same realm: a managed object
 * is used as it is, and an unmanaged one is copied in with the stored update policy and cache. The
 * reference is then packed into a native transport value and written through
 * `setValueTransportByKey`.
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

class SetObjectValue70(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val objectReference =
            realmValue.asRealmObject(BaseRealmObject::class).let {
                // Fails early if the target object is no longer valid, before its mediator and
                // owner are read for the import.
                reference.checkValid()
                val mediator = reference.mediator
                val owner = reference.owner
                // Managed objects must belong to the same realm version; unmanaged ones are copied in first
                val realmObject: BaseRealmObject? =
                    it?.let {
                        // A managed object from a different realm version fails this `require`
                        // with an IllegalArgumentException, and nothing is written.
                        it.realmObjectReference?.let { managedReference ->
                            require(managedReference.owner == owner) {
                                "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit."
                            }
                            // The let returns the non-null object itself, so the copy branch runs
                            // only when the object has no managed reference.
                            it
                        }
                            ?: copyToRealm(
                                mediator,
                                owner.asValidLiveRealmReference(),
                                it,
                                updatePolicy,
                                cache
                            )
                    }
                // A null object from the RealmAny gives a null reference here, and that null is
                // passed on to the transport.
                realmObject?.realmObjectReference
            }
        // The allocator owns the native memory behind the transport value and is freed once the
        // set call has returned.
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            reference,
            PropertyKey(key),
            allocator.realmObjectTransport(objectReference)
        )
        allocator.free()
    }
}
