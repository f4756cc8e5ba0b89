/*
 * Sets a link property of a managed object from a RealmAny holding an object. invoke verifies the
 * owning reference, rejects managed targets whose owner differs, and copies unmanaged targets into
 * the realm with the policy and object map. It then writes the reference, or null, via a native
 * transport and releases that transport's memory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.fitnesstracker

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class SetRealmObjectLambda14(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    public override fun invoke(realmValue: RealmAny) {
        var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        this.reference.checkValid()
        val mediator: Mediator = this.reference.mediator
        val owner: RealmReference = this.reference.owner
        if (realmObject != null) {
            val otherReference: RealmObjectReference<*>? = realmObject.realmObjectReference
            if (otherReference != null) {
                // Owner equality is the check: a managed object from another owner throws
                // IllegalArgumentException and the property stays unchanged.
                require(otherReference.owner == owner) {
                  """
                  Cannot import an outdated object. Use findLatest(object) to find an
                  up-to-date version of the object in the given context before importing
                  it.
                  """.trimIndent()
                }
            } else {
                // Unmanaged objects are copied into the realm before being linked
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, this.policy, this.map)
            }
        }
        // Read after any copy, so an unmanaged input contributes the reference of its new managed
        // copy, not its own.
        val value: RealmObjectReference<*>? = realmObject?.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), allocator.realmObjectTransport(value))
        // Freeing earlier would release memory that setValueTransportByKey still reads from the
        // transport.
        allocator.free()
    }
}
