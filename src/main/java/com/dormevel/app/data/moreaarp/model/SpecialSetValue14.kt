/*
 * Packages the write of a RealmAny object value into one property of a managed VariantsRealm. Each
 * call validates the target and takes the object out of the RealmAny. It then keeps the object if
 * it is managed by the same owner, rejects it if the owner differs, or copies it into the realm if
 * it is unmanaged, and writes it as a native object transport by key. The stored policy and copy
 * map go to every such copy.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Stores the object held by a RealmAny, copying unmanaged objects into the realm first.
internal class SpecialSetValue14 (
    private val reference: RealmObjectReference<VariantsRealm>,
    private val key: Long,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(value: RealmAny) {
        // A null result skips the owner check and the copy, so a null object transport is written.
        var dereferencedValue: BaseRealmObject? = value.asRealmObject(BaseRealmObject::class)
        // The target is validated first because its mediator and owner are used for both the check
        // and the copy.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        if (dereferencedValue != null) {
            val valueReference = dereferencedValue.realmObjectReference
            if (valueReference != null) {
                // A managed value from a different owner is refused with IllegalArgumentException
                // and is not copied over.
                if (valueReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // An unmanaged value is copied into the live realm with the given policy, and the
                // caller's map is passed along unchanged.
                dereferencedValue = copyToRealm(mediator, owner.asValidLiveRealmReference(), dereferencedValue, policy, map)
            }
        }
        val objectReference = dereferencedValue?.realmObjectReference
        // The transport lives in this allocator's memory, so it is freed only after
        // setValueTransportByKey has returned.
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), allocator.realmObjectTransport(objectReference))
        allocator.free()
    }
}
