/*
 * Sets an object link on a stored object from the object inside the RealmAny passed to invoke. A
 * managed object is linked as it is, an unmanaged one is first copied into the realm, and a null
 * object goes to the transport as a null reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class OfferObjectSetter78(private val reference: RealmObjectReference<*>, private val key: PropertyKey, private val policy: UpdatePolicy, private val map: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // The parent object is checked before its mediator and owner are used for the copy or the
        // write.
        reference.checkValid()
        val mediator: Mediator = reference.mediator
        val owner: RealmReference = reference.owner
        // Unmanaged objects are copied into the realm first; managed ones must belong to the same version
        if (value != null) {
            val valueReference = value.realmObjectReference
            if (valueReference != null) {
                // A managed object whose owner differs from this object's owner is rejected rather
                // than linked.
                if (valueReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The copy replaces value, so the link written below points at the newly managed
                // object; policy and map go to the copy unchanged.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, policy, map)
            }
        }
        val objectReference = value?.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(reference, key, allocator.realmObjectTransport(objectReference))
        // The transport's memory belongs to the allocator, so it is freed only after
        // setValueTransportByKey has used it.
        allocator.free()
    }
}
