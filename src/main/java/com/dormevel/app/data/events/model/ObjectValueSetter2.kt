/*
 * Links another object into one object field of a managed object. The value is taken out of the
 * RealmAny, and the owning object is checked for validity. A managed object must share the owner's
 * realm reference or the call throws. An unmanaged object is copied into that realm with the given
 * update policy and cache. The object's reference, or null, becomes a native transport that is set
 * by property key and then released.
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

internal class ObjectValueSetter2(
    public val reference: RealmObjectReference<*>,
    public val index: Long,
    public val updatePolicy: UpdatePolicy,
    public val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // The check runs first, so a deleted or closed owner fails before anything is copied into
        // the realm.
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
        // A null object yields a null reference, so the field's link is removed.
        val valueReference: RealmObjectReference<*>? = value?.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(index), allocator.realmObjectTransport(valueReference))
        // The free call comes after the set, because the transport lives in this allocator's
        // memory.
        allocator.free()
    }
}
