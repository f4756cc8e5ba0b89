/*
 * Writes the object held in a RealmAny into one object property of a managed Realm object, found
 * by its property key. invoke checks the target, accepts a managed object only when it has the
 * same owner, and copies an unmanaged one in through copyToRealm. It then wraps the result in a
 * native transport for RealmObjectHelper and frees the allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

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

class ObjectValueSetter182(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val updatePolicy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
    // Stores the object held by the RealmAny, copying unmanaged objects into the realm first.
    override fun invoke(realmValue: RealmAny) {
        val reference = this.reference
        var obj: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // checkValid runs before the mediator and owner are read, so an invalid target fails
        // before anything is copied.
        reference.checkValid()
        val mediator: Mediator = reference.mediator
        val owner: RealmReference = reference.owner
        if (obj != null) {
            val objectReference = obj.realmObjectReference
            if (objectReference != null) {
                // A managed object with a different owner, such as an outdated one, is rejected
                // and not linked.
                if (objectReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The unmanaged object is copied into the live realm with the given updatePolicy
                // and shared map. obj then refers to the managed copy, whose reference is the one
                // stored below.
                obj = copyToRealm(mediator, owner.asValidLiveRealmReference(), obj, this.updatePolicy, this.map)
            }
        }
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            reference,
            PropertyKey(this.key),
            allocator.realmObjectTransport(obj?.realmObjectReference),
        )
        // The transport sits in memory the allocator owns, so free comes only after
        // setValueTransportByKey. A null obj passes a null reference into the transport.
        allocator.free()
    }
}
