/*
 * Sets a to-one object link on a managed Realm object from a RealmAny. A managed target must
 * belong to the owner's realm reference, an unmanaged one is first copied in with the given policy
 * and shared map, and a null target stays null. The resulting reference is wrapped in a native
 * transport and written through the object helper.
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

class TermRealmObjectSetter constructor(
    val `$owner`: RealmObjectReference<*>,
    val key: Long,
    val policy: UpdatePolicy,
    val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override operator fun invoke(realmValue: RealmAny) {
        var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Runs before any copy into the realm takes place.
        `$owner`.checkValid()
        val mediator = `$owner`.mediator
        val realm = `$owner`.owner

        if (realmObject != null) {
            val realmReference = realmObject.realmObjectReference
            if (realmReference != null) {
                // A managed object from a different realm reference is refused, and the caller
                // must look up its latest version first.
                if (realmReference.owner != realm) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // Unmanaged objects are copied into the realm before being linked
                realmObject = copyToRealm(
                    mediator,
                    realm.asValidLiveRealmReference(),
                    realmObject,
                    policy,
                    map
                )
            }
        }
        val realmObjectReference = if (realmObject == null) {
            null
        } else {
            realmObject.realmObjectReference
        }
        // The allocator owns the transport's native memory. The finally block frees it even when
        // the write throws.
        val allocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                `$owner`,
                PropertyKey(key),
                allocator.realmObjectTransport(realmObjectReference)
            )
        } finally {
            allocator.free()
        }
    }
}
