/*
 * Writes the object held by a RealmAny into one object property of a managed realm object, as a
 * callable that takes the RealmAny. The target object is checked first. An object that is already
 * managed must share the target's owner. An unmanaged object is copied in using the stored update
 * policy and the shared cache. The resulting reference is wrapped in a native transport and set by
 * property key.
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
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Stores the object held by a [RealmAny] in the property with the given key,
 * copying unmanaged objects into the realm first.
 */
class SubTagRealmSetValue6(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val policy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
    override operator fun invoke(realmValue: RealmAny) {
        val value = realmValue.asRealmObject<BaseRealmObject>()
        // Fails before any copy is made if the target object is no longer valid.
        reference.checkValid()
        val mediator: Mediator = reference.mediator
        val owner: RealmReference = reference.owner
        val objectReference = value?.let { realmObject: BaseRealmObject ->
            val obj = realmObject.realmObjectReference
            if (obj != null) {
                // A managed object whose owner differs from this object's owner is rejected
                // instead of being linked.
                if (obj.owner != owner) {
                    throw IllegalArgumentException(
                        """
                        Cannot import an outdated object. Use findLatest(object) to find an
                        up-to-date version of the object in the given context before importing
                        it.
                        """.trimIndent()
                    )
                }
                realmObject
            } else {
                mediator.copyToRealm(
                    owner.asValidLiveRealmReference(),
                    realmObject,
                    policy,
                    cache
                )
            }
        }?.let { realmObject: BaseRealmObject ->
            realmObject.realmObjectReference
        }
        val allocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                reference,
                key,
                allocator.realmObjectTransport(objectReference)
            )
        } finally {
            // Freeing in finally releases the native memory even when the set throws.
            allocator.free()
        }
    }
}
