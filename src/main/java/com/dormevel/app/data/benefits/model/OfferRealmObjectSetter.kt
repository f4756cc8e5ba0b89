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
 * This class handles the lifecycle of imported objects. An object imported into a realm can be of
 * 3 different states.
 *
 * 1. It is in-memory. This just means that it was created using the constructor and has not yet been
 * imported into the realm.
 * 2. It is valid. This means that it has been imported into the current realm or is being imported
 * into the current realm.
 * 3. It is outdated. This means that it was imported into the realm at an earlier version, but there
 * exists a newer version of it in the current realm.
 *
 * In this method an object of any of the 3 types can be passed and according to the respective
 * state of that object appropriate action is taken
 */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
public class OfferRealmObjectSetter(public val reference: RealmObjectReference<OfferRealm>, public val key: PropertyKey, public val policy: UpdatePolicy, public val map: MutableMap<BaseRealmObject, BaseRealmObject>) : (RealmAny) -> Unit {
    override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(io.realm.kotlin.types.BaseRealmObject::class)
        // The owning object must still be valid before its mediator and owning realm are read
        // below.
        reference.checkValid()
        val mediator = reference.mediator
        val realm = reference.owner
        value = when {
            value != null -> {
                // A null reference means the object is unmanaged, so it gets copied into this
                // realm using policy and the shared map.
                val objectReference = value.realmObjectReference
                when {
                    objectReference != null -> {
                        val objRealm = objectReference.owner
                        // A managed object from a different realm reference, such as an older
                        // version, is rejected rather than copied. Callers must pass the
                        // findLatest result.
                        if (objRealm != realm) {
                            throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\n" +
                                    "up-to-date version of the object in the given context before importing\n" +
                                    "it.")
                        }
                        // A managed object from this same realm is linked as it is, without
                        // copying.
                        value
                    }
                    else -> copyToRealm(mediator, realm.asValidLiveRealmReference(), value, policy, map)
                }
            }
            else -> null
        }
        // The reference is read again because a copied value is now managed. A null value gives a
        // null reference, which clears the link.
        val actualReference = if (value != null) value.realmObjectReference else null
        val allocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(reference, key, allocator.realmObjectTransport(actualReference))
        } finally {
            // Frees the native memory held for the transport once the write has finished or failed.
            allocator.free()
        }
    }
}
