/*
 * Points an object-typed property of a managed object at the object inside a RealmAny. invoke
 * unwraps the object and checks the owner is still valid. A managed target must share the same
 * owner, while an unmanaged one is first copied in with the update policy and shared object map.
 * The resulting reference, or null, goes through a native transport that is freed afterwards.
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

class SetRealmObjectLambda10(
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
                // A managed target from a different owner fails here with
                // IllegalArgumentException, before anything is written.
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
        // A null object gives a null reference here, so the property is written as a null link.
        val value: RealmObjectReference<*>? = realmObject?.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), allocator.realmObjectTransport(value))
        // The transport lives in the allocator's native memory, so this free must come after the
        // set call that reads it.
        allocator.free()
    }
}
