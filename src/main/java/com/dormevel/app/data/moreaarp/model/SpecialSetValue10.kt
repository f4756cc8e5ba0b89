/*
 * Packages the write of a RealmAny object value into one property of a managed VariantsRealm. Each
 * call validates the target, makes the value a managed object of the same realm (or rejects it),
 * turns it into a native object transport, and writes that transport by key. The update policy and
 * the copy map are kept from construction and passed to every copy into the realm.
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
internal class SpecialSetValue10 (
    private val reference: RealmObjectReference<VariantsRealm>,
    private val key: Long,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(value: RealmAny) {
        // The value can come out null; then no import happens and objectReference below is null
        // too.
        var dereferencedValue: BaseRealmObject? = value.asRealmObject(BaseRealmObject::class)
        // The target is validated before its mediator and owner are read and reused for the
        // import.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        if (dereferencedValue != null) {
            val valueReference = dereferencedValue.realmObjectReference
            if (valueReference != null) {
                // A managed value must belong to the same realm owner as the target; one from
                // another owner is rejected, not copied.
                if (valueReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // A value with no object reference is unmanaged, so it is copied into the live
                // realm first, using the shared map and the given policy.
                dereferencedValue = copyToRealm(mediator, owner.asValidLiveRealmReference(), dereferencedValue, policy, map)
            }
        }
        val objectReference = dereferencedValue?.realmObjectReference
        // The transport is allocated from this allocator, so free is called only after
        // setValueTransportByKey has used it.
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), allocator.realmObjectTransport(objectReference))
        allocator.free()
    }
}
