/*
 * Sets an object-link property on a managed Realm object from a RealmAny, as a one-argument
 * callback. An object that is already managed must belong to the same owner as the target. An
 * unmanaged object is first copied into the live realm using the captured policy and map. The
 * resulting object reference is then written through a temporary native transport.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.account.dto

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

private class SetObjectValue(
    private val reference: RealmObjectReference<*>,
    private val key: PropertyKey,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
    override fun invoke(value: RealmAny) {
        // If realmObject is null, both branches below are skipped and objRef ends up null.
        var realmObject: BaseRealmObject? = value.asRealmObject<BaseRealmObject>()
        // The target is checked before mediator and owner are read, so an invalid target fails
        // here before any copy is made.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        if (realmObject != null) {
            val ref = realmObject.realmObjectReference
            // A non-null reference means the object is already managed, and it may be linked only
            // if it comes from the same owner; otherwise require throws IllegalArgumentException.
            if (ref != null) {
                require(ref.owner == owner) {
                    "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                        "up-to-date version of the object in the given context before importing\n" +
                        "it."
                }
            } else {
                // The managed copy replaces the unmanaged object, so the link points at the copy,
                // and map is shared with copyToRealm.
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, policy, map)
            }
        }
        val objRef = realmObject?.realmObjectReference
        // The transport is built from this allocator and consumed by setValueTransportByKey, and
        // only after that is the allocator freed.
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(reference, key, allocator.realmObjectTransport(objRef))
        allocator.free()
    }
}
