/*
 * Sets an object link on a managed object's property named by key from a RealmAny. After a
 * validity check on the target, a managed value must have the same owner reference as the target.
 * An unmanaged value is first copied into the realm with the stored policy and cache, and the
 * resulting reference goes through a native transport into the property.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class NextBestExperienceArticleRealmSetValue18(
    private val objectReference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val policy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // Null stays null and clears the link, since the transport is built from
        // value?.realmObjectReference.
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        objectReference.checkValid()
        val mediator = objectReference.mediator
        val owner = objectReference.owner
        if (value != null) {
            val valueReference = value.realmObjectReference
            if (valueReference != null) {
                // Differing owners mean the value lives in another realm context, so linking it
                // here is refused.
                if (valueReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are copied into the realm before being linked
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, policy, cache)
            }
        }
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            objectReference,
            key,
            allocator.realmObjectTransport(value?.realmObjectReference)
        )
        allocator.free()
    }
}
