/*
 * Writes a Realm object held in a RealmAny into an object-link property of a managed object. A
 * managed object is accepted only when its owner is the target's own realm reference, and an
 * unmanaged one is first copied in with the given policy and map. The resulting reference then
 * reaches the property through a native transport that is allocated just before the write and
 * freed after it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// delegate setter
internal class RealmObjectCopyIn3(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val policy: UpdatePolicy,
    private val map: MutableMap<Any, Any>
) : Function1<RealmAny, Unit> {
    override fun invoke(realmAny: RealmAny) {
        // An unmanaged object is copied into the realm; a managed one must belong to the same realm version
        var value: BaseRealmObject? = realmAny.asRealmObject(BaseRealmObject::class)
        // This runs before mediator and owner are read, so an invalid target fails before any
        // object is copied.
        reference.checkValid()
        val mediator = reference.mediator
        val realmReference = reference.owner
        value?.let {
            val objRef = it.realmObjectReference
            if (objRef != null) {
                if (objRef.owner != realmReference) {
                    throw IllegalArgumentException(
                        "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                                "up-to-date version of the object in the given context before importing\n" +
                                "it."
                    )
                }
            } else {
                // The managed copy replaces value, so the property links the copy and not the
                // unmanaged original.
                value = copyToRealm(mediator, realmReference.asValidLiveRealmReference(), it, policy, map)
            }
        }
        val valueRef = value?.let { it.realmObjectReference }
        val scope = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            reference,
            key,
            scope.realmObjectTransport(valueRef)
        )
        // This releases the native memory the scope allocated for the transport once the write has
        // used it.
        scope.free()
    }
}
