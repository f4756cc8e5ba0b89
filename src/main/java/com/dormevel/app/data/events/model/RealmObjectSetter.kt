// Realm's setters are internal to the library, as in the code its compiler plugin generates.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Stores the object held by a RealmAny under [key], copying unmanaged objects into the realm first.
class RealmObjectSetter(
    val reference: RealmObjectReference<*>,
    val key: Long,
    val policy: UpdatePolicy,
    val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        val value = realmValue.asRealmObject<BaseRealmObject>()
        // The owner is checked before anything is copied, so an invalid owner fails without a
        // write.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner

        // A null object gives a null handle, which is written as it is.
        val cHandle = value?.run {
            val refHolder = realmObjectReference
            if (refHolder != null) {
                // Managed objects must belong to the same realm version.
                if (refHolder.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
                this
            } else {
                // Unmanaged objects are copied in with [policy]; [map] keeps one copy per object
                // met more than once.
                copyToRealm(mediator, owner.asValidLiveRealmReference(), this, policy, map)
            }.realmObjectReference
        }
        // The allocator backs the transport value for this one write and is freed right after it.
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            reference,
            PropertyKey(key),
            allocator.realmObjectTransport(cHandle)
        )
        allocator.free()
    }
}
