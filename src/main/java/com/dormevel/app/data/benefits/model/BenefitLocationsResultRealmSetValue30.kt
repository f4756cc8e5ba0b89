/*
 * Writes an object carried in a RealmAny into a single property of a managed object. invoke
 * validates the owner and then settles which object to link. A managed object from the same realm
 * reference is used directly, and an unmanaged one is first copied into the realm. The chosen
 * reference is written through a native transport whose memory is released afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * The update policy and map are consulted only when copyToRealm runs for an unmanaged object. Each
 * call shares the same map instance.
 */
class BenefitLocationsResultRealmSetValue30(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    @Suppress("NestedBlockDepth")
    override fun invoke(realmValue: RealmAny) {
        val propertyValue = realmValue.asRealmObject<BaseRealmObject>()
        // Fails before any copy or write when the owning object is no longer valid.
        reference.checkValid()
        val mediator: Mediator = reference.mediator
        val realmReference: RealmReference = reference.owner
        // Unmanaged objects are copied into the realm before being linked.
        val nonNullAdd = run {
            if (propertyValue != null) {
                val proxyReference = propertyValue.realmObjectReference
                if (proxyReference != null) {
                    // Throws when the object is managed under a different realm reference. For
                    // example, an object from another realm instance or version is refused instead
                    // of being linked.
                    if (proxyReference.owner != realmReference) {
                        throw IllegalArgumentException(
                            "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                                "up-to-date version of the object in the given context before importing\n" +
                                "it."
                        )
                    }
                    propertyValue
                } else {
                    // The owner is given to copyToRealm as a live reference, and the managed copy
                    // it returns becomes the value that is linked.
                    copyToRealm(
                        mediator,
                        realmReference.asValidLiveRealmReference(),
                        propertyValue,
                        policy,
                        map
                    )
                }
            } else {
                // A null value is turned into a transport built from a null reference.
                null
            }
        }
        val allocator = JvmMemTrackingAllocator()
        // The write runs inside try so the allocator is released whatever happens here.
        try {
            RealmObjectHelper.setValueTransportByKey(
                reference,
                key,
                allocator.realmObjectTransport(nonNullAdd?.realmObjectReference)
            )
        } finally {
            // Freed only after the native call has consumed the transport or failed.
            allocator.free()
        }
    }
}
