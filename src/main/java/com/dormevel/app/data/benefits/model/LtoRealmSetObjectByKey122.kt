/*
 * Stores a Realm object taken from a RealmAny into an object property of a managed Realm object,
 * and the file-level suppression lets it call internal Realm SDK members. invoke extracts the
 * object and checks that the target is still valid. It accepts a managed object only from the
 * target's own realm version and imports an unmanaged one with copyToRealm under the given policy
 * and cache. The resulting reference becomes a native transport from a tracking allocator and is
 * written by property key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class LtoRealmSetObjectByKey122(
    val reference: RealmObjectReference<out BaseRealmObject>,
    val propertyKey: Long,
    val policy: UpdatePolicy,
    val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) :
    Function1<RealmAny, Unit> {
    override fun invoke(anyValue: RealmAny) {
        // The object may be null. In that case the import checks are skipped, objectReference
        // stays null and a null object transport is written.
        var value: BaseRealmObject? =
            anyValue.asRealmObject<BaseRealmObject>(BaseRealmObject::class)
        reference.checkValid()
        val mediator: Mediator = reference.mediator
        val owner: RealmReference = reference.owner
        if (value != null) {
            val valueReference = value.realmObjectReference
            if (valueReference != null) {
                // Managed objects must belong to the same realm version as the target
                if (valueReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are imported into the realm first
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, policy, cache)
            }
        }
        val objectReference = value?.realmObjectReference
        // The allocator's memory backs the transport only during the write, and the finally block
        // frees it even if setValueTransportByKey throws.
        val allocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                reference,
                PropertyKey(propertyKey),
                allocator.realmObjectTransport(objectReference)
            )
        } finally {
            allocator.free()
        }
    }
}
