/*
 * Stores the realm object held by a RealmAny in one object property of a managed object. The
 * object is pulled out of the RealmAny and checked against the target's owner. If it is unmanaged,
 * it is first copied into the realm. It is then written as an object transport allocated just for
 * this call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.rewards.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Stores the object held by a [RealmAny] in the property, copying an unmanaged object into the realm first.
 */
class SpecialSetValue10(
    private val reference: RealmObjectReference<out BaseRealmObject>,
    private val key: Long,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // The target reference is validated before its mediator and owner are read or any copy is
        // made.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        if (value != null) {
            val valueReference = value.realmObjectReference
            if (valueReference != null) {
                // A managed value whose owner differs from the target's owner is rejected, so only
                // objects from the same realm reference are linked.
                if (valueReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // An unmanaged value is imported using the given update policy and the caller's
                // map, and the managed copy then takes its place.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, policy, map)
            }
        }
        // A null object yields a null reference, so the property is set to point at no object.
        val objectReference = value?.realmObjectReference
        // The transport's memory belongs to this allocator and is released right after the write,
        // so it must not be kept past this call.
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), allocator.realmObjectTransport(objectReference))
        allocator.free()
    }
}
