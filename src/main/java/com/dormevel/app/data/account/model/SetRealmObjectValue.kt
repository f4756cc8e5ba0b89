/*
 * Sets an object-link property on a managed object from a RealmAny holding a Realm object. invoke
 * extracts the object and setObject resolves it to a managed instance in the owning realm, copying
 * it in when it is unmanaged. The resulting reference is packed into a native transport value
 * allocated for the call and written by property key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class SetRealmObjectValue(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val policy: UpdatePolicy,
    private val map: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    /**
     * asRealmObject fails if the RealmAny does not hold a Realm object.
     */
    override fun invoke(realmValue: RealmAny) {
        setObject(realmValue.asRealmObject(BaseRealmObject::class))
    }

    /**
     * A null value skips resolution and writes a null reference transport.
     */
    private fun setObject(value: BaseRealmObject?) {
        // Checked first so an invalid owning object fails before any copy into the realm happens.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        // Unmanaged objects are copied into the realm first; managed ones must belong to the same version
        val managedValue = value?.let {
            val valueReference = it.realmObjectReference
            if (valueReference != null) {
                // A managed object must share the owner of the target object; a mismatch means
                // another realm version, so the write is refused.
                if (valueReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
                it
            } else {
                copyToRealm(mediator, owner.asValidLiveRealmReference(), it, policy, map)
            }
        }
        // The allocator owns the transport memory; freeing it in finally releases that memory even
        // when the set throws.
        val allocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                reference,
                key,
                allocator.realmObjectTransport(managedValue?.realmObjectReference)
            )
        } finally {
            allocator.free()
        }
    }
}
