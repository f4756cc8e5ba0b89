/*
 * Implements (RealmAny) -> Unit, so an instance can be passed as a callback that writes the object
 * link carried by a RealmAny into the property with numeric key key on the object behind ref. A
 * managed target must have the same owner as ref, while an unmanaged one is first copied in with
 * copyToRealm, using policy and map. The final reference becomes a transport value through a
 * memory-tracking allocator, is stored with RealmObjectHelper.setValueTransportByKey, and the
 * allocator is freed last.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class SpecialSetValue94(
    private val ref: RealmObjectReference<*>,
    private val key: Long,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
    public override fun invoke(realmValue: RealmAny) {
        val helper = RealmObjectHelper
        val reference = ref
        val propertyKey = key
        // It is nullable and a var: a null link skips both checks below, and an unmanaged object
        // is replaced here by its managed copy.
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        val updatePolicy = policy
        val cache = map
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        if (value != null) {
            val valueReference = value.realmObjectReference
            if (valueReference != null) {
                // A managed object whose owner differs from ref's owner is refused rather than
                // linked.
                if (valueReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are copied into the realm before being linked
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, updatePolicy, cache)
            }
        }
        // This is null when realmValue held no object, so the transport below then carries a null
        // link.
        val linkedReference = value?.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        helper.setValueTransportByKey(reference, PropertyKey(propertyKey), allocator.realmObjectTransport(linkedReference))
        allocator.free()
    }
}
