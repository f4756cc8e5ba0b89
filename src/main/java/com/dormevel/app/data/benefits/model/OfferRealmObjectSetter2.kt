/*
 * Function object that stores the Realm object held in a RealmAny under the object property [key]
 * of a managed Realm object. The suppression exposes Realm's internal helpers used here. An
 * unmanaged object is copied into the realm before it is linked.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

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

// Stores the object held by a RealmAny under [key], copying unmanaged objects into the realm first.
internal class OfferRealmObjectSetter2(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val policy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // A null object passes through the chain below as null, so a null transport is written.
        val any: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)

        val helper = RealmObjectHelper

        val reference1 = this.reference
        val key1 = this.key
        val policy1 = this.policy
        val cache1 = this.cache

        // This validates the target object before anything is resolved or copied.
        reference1.checkValid()

        val mediator = reference1.mediator
        val owner = reference1.owner

        // Only objects without a realmObjectReference, that is unmanaged ones, reach copyToRealm,
        // which runs with the given policy and cache.
        val value = any
            ?.let { obj ->
                obj.realmObjectReference?.let {
                    // A managed object owned by anything other than the target's owner fails with
                    // IllegalArgumentException carrying this message.
                    require(it.owner == owner) {
                        """
                Cannot import an outdated object. Use findLatest(object) to find an
                up-to-date version of the object in the given context before importing
                it.
                        """.trimIndent()
                    }
                    obj
                } ?: copyToRealm(
                    mediator,
                    owner.asValidLiveRealmReference(),
                    obj,
                    policy1,
                    cache1,
                )
            }
            ?.let(::getRealmObjectReference)
        // free is chained after let, so the allocator is released only once setValueTransportByKey
        // has used the transport.
        JvmMemTrackingAllocator().let {
            helper.setValueTransportByKey(
                reference1,
                key1,
                it.realmObjectTransport(value),
            )
            it
        }.free()

    }
}
