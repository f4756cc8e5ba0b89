// Realm's internal API is used here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.fitnesstracker.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Writes the object inside a RealmAny into the property at key of the referenced UserDeviceRealm,
 * first copying an unmanaged object into the same realm under policy and map.
 */
internal class UserDeviceRealmObjectSetter10(
    private val reference: RealmObjectReference<UserDeviceRealm>,
    private val key: PropertyKey,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var obj: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Validity of the target is checked before any copy, so an invalid target fails without
        // importing objects.
        reference.checkValid()
        val mediator: Mediator = reference.mediator
        val owner = reference.owner
        if (obj != null) {
            val existing: RealmObjectReference<out BaseRealmObject>? = obj.realmObjectReference
            if (existing != null) {
                // A managed object whose owner differs from the target's, such as an outdated
                // version, is rejected rather than linked.
                if (existing.owner != owner) {
                    throw IllegalArgumentException(
                        "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                        "up-to-date version of the object in the given context before importing\n" +
                        "it."
                    )
                }
            } else {
                // Unmanaged objects are copied in; map remembers copies so an object reached twice
                // becomes one managed copy.
                obj = copyToRealm(
                    mediator,
                    owner.asValidLiveRealmReference(),
                    obj,
                    policy,
                    map
                )
            }
        }
        val reference2 = obj?.let { it.realmObjectReference }
        val allocator = JvmMemTrackingAllocator()
        // A null obj gives a null transport, clearing the link; the allocator's memory is released
        // after the write.
        RealmObjectHelper.setValueTransportByKey(reference, key, allocator.realmObjectTransport(reference2))
        allocator.free()
    }
}
