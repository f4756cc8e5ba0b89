/*
 * Assigns a RealmAny object value to one link field of a managed object. After the owner passes a
 * validity check, a managed value must come from the same realm reference as the owner or an
 * IllegalArgumentException is thrown. An unmanaged value is copied in with the stored update
 * policy and cache, and the copy is what gets linked. The final reference goes through a
 * short-lived native allocator into setValueTransportByKey at the stored index.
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

internal class ObjectValueSetter3(
    public val reference: RealmObjectReference<*>,
    public val index: Long,
    public val updatePolicy: UpdatePolicy,
    public val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Mediator and owner are read only after this check, and any copy is made only after it
        // too.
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
        // When the RealmAny held no object, this reference is null and the link is set to null.
        val valueReference: RealmObjectReference<*>? = value?.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(index), allocator.realmObjectTransport(valueReference))
        // The allocator is released only once the transport it produced has been written.
        allocator.free()
    }
}
