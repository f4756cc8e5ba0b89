/*
 * Links one property of a managed object, chosen by key, to the object inside a RealmAny. The
 * invoke call checks that the target is still valid and requires a managed value to share the
 * target's owner. It copies an unmanaged value in under the given policy and cache, then writes
 * the link as a native transport value.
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

internal class NextBestExperienceArticleRealmSetValue14(
    private val objectReference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val policy: UpdatePolicy,
    private val cache: UnmanagedToManagedObjectCache,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // A var so it can be replaced by the managed copy below; a null value writes an empty
        // link.
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        objectReference.checkValid()
        val mediator = objectReference.mediator
        val owner = objectReference.owner
        if (value != null) {
            val valueReference = value.realmObjectReference
            if (valueReference != null) {
                // Objects managed under another owner reference are refused instead of linked.
                if (valueReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are copied into the realm before being linked
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, policy, cache)
            }
        }
        // The allocator owns the transport's native memory, and finally releases it even when the
        // write throws.
        val allocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                objectReference,
                key,
                allocator.realmObjectTransport(value?.realmObjectReference)
            )
        } finally {
            allocator.free()
        }
    }
}
