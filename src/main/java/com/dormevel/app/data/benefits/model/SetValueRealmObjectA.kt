// Uses Realm's internal object helpers.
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

/**
 * Callback that stores the object held in a RealmAny as a link in the referenced object's
 * property, and imports that object first if it is not yet managed.
 */
class SetValueRealmObjectA(private val reference: RealmObjectReference<out BaseRealmObject>, private val key: PropertyKey, private val policy: UpdatePolicy, private val map: MutableMap<BaseRealmObject, BaseRealmObject>): (RealmAny) -> Unit {
        override fun invoke(realmValue: RealmAny) {
            var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
            // The target must still be valid before anything is imported or written.
            reference.checkValid()
            // copyToRealm needs the target's mediator and live owner so that the copy is placed in
            // the same realm as the target.
            val mediator = reference.mediator
            val owner = reference.owner
            if (value != null) {
                val valueReference = value.realmObjectReference
                if (valueReference != null) {
                    // A managed object whose owner differs from the target's owner is rejected
                    // with IllegalArgumentException rather than linked.
                    if (valueReference.owner != owner) {
                        throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                    }
                } else {
                    // Unmanaged objects are copied into the realm first
                    value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, policy, map)
                }
            }
            // A null value gives a null reference, so the transport carries no object.
            val objectReference = value?.realmObjectReference
            val allocator = JvmMemTrackingAllocator()
            // The allocator is freed in finally, so its memory is released even when the write
            // throws.
            try {
                RealmObjectHelper.setValueTransportByKey(
                    reference,
                    key,
                    allocator.realmObjectTransport(objectReference)
                )
            } finally {
                allocator.free()
            }
        }

    }
