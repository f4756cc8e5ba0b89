/*
 * Writes one Realm object, taken out of a RealmAny, into the property with the given key on a
 * managed object. The reference is checked for validity before its mediator and owner are read. A
 * value that is already managed must have the same owner as the target. An unmanaged value is
 * first copied into the realm. The resulting object reference is then sent through a native
 * transport whose memory is released afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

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

class CategoryRealmSpecialSetValue6 constructor(
    private val reference: RealmObjectReference<out BaseRealmObject>,
    private val key: Long,
    private val policy: UpdatePolicy,
    private val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        var valueToSet: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        reference.checkValid()
        val mediator: Mediator = reference.mediator
        val owner: RealmReference = reference.owner
        if (valueToSet != null) {
            val valueReference = valueToSet.realmObjectReference
            if (valueReference != null) {
                // Managed objects must belong to the same realm version as the target
                if (valueReference.owner != owner) {
                    throw IllegalArgumentException(
                        "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit."
                    )
                }
            } else {
                // The managed copy, not the caller's unmanaged object, is what gets linked. The
                // policy decides what happens when a matching object already exists, and the cache
                // is passed through with it.
                valueToSet = copyToRealm(mediator, owner.asValidLiveRealmReference(), valueToSet, policy, cache)
            }
        }
        val transportReference = valueToSet?.realmObjectReference
        val memScope = JvmMemTrackingAllocator()
        // Allocations made by memScope for the transport are released in finally, even when
        // setValueTransportByKey throws.
        try {
            RealmObjectHelper.setValueTransportByKey(
                reference,
                PropertyKey(key),
                memScope.realmObjectTransport(transportReference)
            )
        } finally {
            memScope.free()
        }
    }
}
