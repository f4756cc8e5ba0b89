@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Set the given [realmValue] under [key] in the [reference] object.
 */
public class RenbeNoOfferRealmSetObjectValue110(
    private val reference: RealmObjectReference<BaseRealmObject>,
    private val key: Long,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        // A null source leaves value null, so the key is set to a null link.
        val source: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Validity is checked before mediator and owner are read, so an invalid target fails
        // before anything is copied.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        // Unmanaged objects are copied into the realm first; managed ones must belong to the same version
        val value = source?.let { obj ->
            obj.realmObjectReference?.let {
                // A managed object from another owner is rejected, not linked.
                if (it.owner != owner) {
                    throw IllegalArgumentException(
                        "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                            "up-to-date version of the object in the given context before importing\nit."
                    )
                }
                obj
            } ?: copyToRealm(mediator, owner.asValidLiveRealmReference(), obj, policy, map)
        }
        // The transport lives in this allocator, so it is freed only after the write has
        // finished or failed.
        val allocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                reference,
                PropertyKey(key),
                allocator.realmObjectTransport(value?.let { it.realmObjectReference })
            )
        } finally {
            allocator.free()
        }
    }
}
