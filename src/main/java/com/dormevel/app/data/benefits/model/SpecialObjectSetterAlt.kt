/*
 * Sets a single object-link property on a managed Realm object from a RealmAny argument. Invoke
 * first confirms that the target reference is valid, then turns the incoming object into a managed
 * reference. It accepts a managed object only if its owner matches the target's owner, and it
 * copies an unmanaged one into the live realm with the given update policy and cache. The final
 * reference goes into a native transport that the setter writes by key, and the allocator backing
 * that transport is freed in all cases.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class SpecialObjectSetterAlt(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // Reads the object out of the RealmAny; when this is null, the link is written as null
        // further down.
        val obj: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Runs before the mediator and owner are read, so an invalid target fails here before any
        // copy takes place.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        // Resolves the value to link: the same managed object, a newly copied managed object, or
        // null.
        val valueRef = run {
            var proxy = obj
            if (proxy != null) {
                val proxyReference = proxy.realmObjectReference
                // A present reference means the object is already stored in some realm.
                if (proxyReference != null) {
                    // A managed value must belong to the same realm version
                    if (proxyReference.owner != owner) {
                        // An owner mismatch means the object comes from another realm instance or
                        // version, and it cannot be linked as is.
                        throw IllegalArgumentException(
                            "Cannot import an outdated object. Use " +
                                    "findLatest(object) " +
                                    "to find an\n" +
                                    "up-to-date version of the object in the given context " +
                                    "before " +
                                    "importing\n" +
                                    "it."
                        )
                    }
                } else {
                    // Unmanaged value: copy it into the realm first.
                    proxy = copyToRealm(
                        mediator = mediator,
                        realm = owner.asValidLiveRealmReference(),
                        instance = proxy,
                        updatePolicy = policy,
                        cache = map
                    )
                }
            }
            // After the branch above, proxy is either managed or null, so this gives its reference
            // or null.
            proxy?.let { it.realmObjectReference }
        }
        // Allocates native memory for the object transport, which has to stay alive until
        // setValueTransportByKey returns.
        val allocator = JvmMemTrackingAllocator()
        try {
            // Stores the link under property key; the key is wrapped as a PropertyKey on every
            // call.
            RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), allocator.realmObjectTransport(valueRef))
        } finally {
            // The finally block frees the transport memory on both normal return and exception.
            allocator.free()
        }
    }
}
