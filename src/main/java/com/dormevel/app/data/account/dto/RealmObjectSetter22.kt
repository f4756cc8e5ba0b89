/*
 * Writes an object link into one property of a managed object from a RealmAny. A null object
 * clears the link, a managed object is used as is only if it has the same owner as the target, and
 * an unmanaged object is first copied into the realm with the given update policy and object map.
 * The resulting reference is packed into a native transport value and written by property key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.dto

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class RealmObjectSetter22(private val reference: RealmObjectReference<*>, private val key: PropertyKey, private val policy: UpdatePolicy, private val map: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
        override fun invoke(realmValue: RealmAny) {
            val value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
            // This check runs before any copy, so an invalid target fails without importing
            // anything.
            reference.checkValid()
            val mediator = reference.mediator
            val operatorRef = reference.owner

            var valueRealmObject: BaseRealmObject? = if (value != null) {
                val valueReference = value.realmObjectReference
                if (valueReference != null) {
                    // Managed objects must belong to the same realm version as the target
                    if (valueReference.owner != operatorRef) {
                        // Thrown before any write, so the property keeps its old link.
                        throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                    }
                    value
                } else {
                    // Unmanaged objects are copied into the realm first
                    copyToRealm(
                        mediator,
                        operatorRef.asValidLiveRealmReference(),
                        value,
                        policy,
                        map
                    )
                }
            } else {
                null
            }

            // A null reference leads to an empty link being written.
            val obj: RealmObjectReference<*>? = if (valueRealmObject != null) {
                valueRealmObject.realmObjectReference
            } else {
                null
            }
            // The allocator backs the native memory of the transport value and must stay alive
            // until the write completes.
            val allocator = JvmMemTrackingAllocator()
            try {
                RealmObjectHelper.setValueTransportByKey(
                    reference,
                    key,
                    allocator.realmObjectTransport(obj)
                )
            } finally {
                // Runs even when the write throws, so the native memory is released on every path.
                allocator.free()
            }
        }
    }
