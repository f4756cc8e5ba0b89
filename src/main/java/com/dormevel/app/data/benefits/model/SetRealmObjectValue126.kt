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

/**
 * Sets the object property identified by [key] to the realm object held in a RealmAny,
 * copying unmanaged objects into the realm first.
 */
internal class SetRealmObjectValue126(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val policy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // asRealmObject requires realmValue to hold an object; other RealmAny types fail here
        // before anything is written.
        val casted = realmValue.asRealmObject(BaseRealmObject::class)
        setRealmObjectValue(
            reference,
            key,
            casted,
            policy,
            cache
        )
    }

    private fun setRealmObjectValue(
        ref: RealmObjectReference<*>,
        propertyIndex: PropertyKey,
        obj: BaseRealmObject?,
        updatePolicy: UpdatePolicy,
        cache: UnmanagedToManagedObjectCache
    ) {
        // Checked first so a deleted or invalidated owner fails before any unmanaged object is
        // copied into the realm.
        ref.checkValid()

        val mediator = ref.mediator
        val realmReference = ref.owner

        /**
         * Objects are constrained to the boundaries of a single Realm, Mixing them will result in
         * undefined behavior.
         * To help catch issues we are not punishing people by copying their objects over into the
         * Realm they should be in, but instead that they are aware that they need to make this
         * explicit themselves before putting the object in an invalid state.
         */
        val unpackedObj = when (obj) {
            // A null object writes an empty link transport, clearing the property.
            null -> null
            else -> {
                val objReference = obj.realmObjectReference
                // handle links across or between database versions if object isn't from this realm
                // version
                if (objReference != null) {
                    // Compared by owner reference, so the same object read from another version of
                    // this realm is also rejected.
                    if (objReference.owner != realmReference) {
                        // Managed objects from another version or realm are rejected
                        throw IllegalArgumentException(
                            """
                        Cannot import an outdated object. Use findLatest(object) to find an
                        up-to-date version of the object in the given context before importing
                        it.
                        """.trimIndent()
                        )
                    }
                    // Will only happen if the provided object exists in the same version of Realm
                    // No need to copy it over
                    obj
                    // handle creating a link to an unmanaged object...
                } else {
                    // Unmanaged objects are copied in with updatePolicy, and the link then points
                    // at the managed copy.
                    copyToRealm(mediator, realmReference.asValidLiveRealmReference(), obj, updatePolicy, cache)
                }
            }
        }

        // Handle updating the value in Realm
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            ref,
            propertyIndex,
            allocator.realmObjectTransport(unpackedObj?.realmObjectReference)
        )
        // Freed only after the write, because the transport built above lives in this allocator's
        // memory.
        allocator.free()
    }
}
