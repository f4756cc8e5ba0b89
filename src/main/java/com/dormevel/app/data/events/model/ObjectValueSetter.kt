/*
 * Sets one object-link field of a managed object from a RealmAny. Each call reads the object from
 * the value, checks that the owning object is still valid, and takes its mediator and realm
 * reference. A managed object is accepted only if its owner equals that realm reference. An
 * unmanaged object is first copied into the realm with the update policy and cache. The resulting
 * reference, or null, is wrapped as a transport in a temporary native allocator and written by
 * property key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class ObjectValueSetter(
    public val reference: RealmObjectReference<*>,
    public val index: Long,
    public val updatePolicy: UpdatePolicy,
    public val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // The validity check has to come before mediator and owner are read and before any copy is
        // made into the realm.
        reference.checkValid()
        val mediator: Mediator = reference.mediator
        val realmReference: RealmReference = reference.owner
        // Unmanaged objects are copied into the realm first; managed ones must belong to the same realm version
        if (value != null) {
            val realmObjectReference: RealmObjectReference<*>? = value.realmObjectReference
            if (realmObjectReference != null) {
                if (realmObjectReference.owner != realmReference) throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
            else {
                value = copyToRealm(mediator, realmReference.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        // A null value gives a null reference, so the transport clears the link.
        val valueReference: RealmObjectReference<*>? = value?.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(index), allocator.realmObjectTransport(valueReference))
        // The allocator is freed only after the set call has used the transport it produced.
        allocator.free()
    }
}
