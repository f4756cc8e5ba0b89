// Realm's internal accessors are used here the same way its compiler plugin uses them.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.ObjectCache
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Links the property with column key `key` of the referenced object to the Realm object carried in
 * a RealmAny, importing that object first when it is not yet managed.
 */
internal class RenbeNoOfferRealmSetObjectValue90 (
    private val reference: RealmObjectReference<RenbeNoOfferRealm>,
    private val `key`: Long,
    private val policy: UpdatePolicy,
    private val cache: ObjectCache
) : Function1<RealmAny, Unit> {
    override operator fun invoke(realmValue: RealmAny) {
        // Declared var because an unmanaged object is replaced below by its managed copy.
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Validity is checked before the mediator and owner are read and used for the import and
        // the write.
        reference.checkValid()
        val mediator: Mediator = reference.mediator
        val owner: RealmReference = reference.owner
        if (value != null) {
            val objRef = value.realmObjectReference
            if (objRef != null) {
                // A managed object is accepted only when its owner equals the target's owner; one
                // from another owner is rejected, with findLatest given as the way to get a usable
                // instance.
                if (objRef.owner != owner) {
                    throw IllegalArgumentException(
                        "Cannot import an outdated object. Use findLatest(object) to find an\n" +
                            "up-to-date version of the object in the given context before importing\n" +
                            "it."
                    )
                }
            } else {
                // Unmanaged objects are copied into the realm before they are linked
                value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, policy, cache)
            }
        }
        // After the import step the object is managed, so its reference is what the transport
        // encodes.
        val transformedValue = value?.realmObjectReference
        // The allocator owns the transport's native memory, so it is freed only once
        // setValueTransportByKey has consumed the transport.
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            reference,
            PropertyKey(key),
            allocator.realmObjectTransport(transformedValue)
        )
        allocator.free()
    }
}
