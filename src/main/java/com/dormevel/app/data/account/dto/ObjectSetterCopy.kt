// Relies on realm-kotlin internals that the generated accessors use.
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

/**
 * Function object that stores the object carried by the given RealmAny as the link at column key
 * of the managed object behind reference.
 */
class ObjectSetterCopy(
    val reference: RealmObjectReference<MembershipTermsRealm>,
    val key: Long,
    val policy: UpdatePolicy,
    val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Validity of the target is checked before any ownership test or copy.
        reference.checkValid()
        val mediator = reference.mediator
        val owner = reference.owner
        // A null value skips both branches and reaches the write with a null reference.
        if (value != null) {
            val valueReference = value.realmObjectReference
            if (valueReference != null) {
                // A managed object must belong to the same realm version as the target
                if (valueReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // An unmanaged object becomes a managed copy in the target's live realm, made
                // under policy with map passed along, and that copy is what gets linked.
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, policy, map)
            }
        }
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            reference,
            PropertyKey(key),
            allocator.realmObjectTransport(value?.realmObjectReference)
        )
        // The allocator owns the transport memory, so it is released only once the write has
        // finished.
        allocator.free()
    }
}
