/*
 * Sets a link property of a managed Realm object from the object held in a RealmAny; the value is
 * resolved to a managed object of the same owner (kept if managed, copied in if not), and its
 * reference is written through a native transport freed afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.rewards.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/** Stores the object held by a [RealmAny] at [key], copying it into the realm first if it is unmanaged. */
class DailyRewardsRealmObjectSetter6(
    @PublishedApi internal val reference: RealmObjectReference<*>,
    @PublishedApi internal val key: PropertyKey,
    @PublishedApi internal val policy: UpdatePolicy,
    @PublishedApi internal val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val obj = reference
        val value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        val update = policy
        val cache = map
        // Checked before anything is copied, so an invalid target fails without importing the
        // value first.
        obj.checkValid()
        val mediator = obj.mediator
        val owner = obj.owner
        // A null value skips both branches, so a null reference is written below.
        val managedValue = value?.let {
            if (it.realmObjectReference != null) {
                // A managed object whose owner differs from this object's owner is rejected;
                // require throws IllegalArgumentException.
                require(it.realmObjectReference?.owner == owner) {
                    "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                        "up-to-date version of the object in the given context before importing\n" +
                        "it."
                }
                it
            } else {
                // Unmanaged values are copied in using policy, with map handed to copyToRealm as
                // its cache.
                copyToRealm(mediator, owner.asValidLiveRealmReference(), it, update, cache)
            }
        }
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            obj,
            key,
            allocator.realmObjectTransport(if (managedValue != null) managedValue.realmObjectReference else null),
        )
        allocator.free()
    }
}
