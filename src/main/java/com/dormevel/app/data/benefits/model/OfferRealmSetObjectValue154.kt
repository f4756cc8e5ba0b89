/*
 * invoke checks that the target is valid and accepts a managed object only when it belongs to the
 * same realm reference as the target. It then writes the link through a native transport built by
 * a scratch allocator, which is freed once the write returns. When the RealmAny holds no object,
 * value stays null and the property is set to a null link.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.ObjectCache
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Setter that writes the object held by a [RealmAny] into a property of the referenced managed
 * object, importing the object into the Realm first when it is still unmanaged.
 */
public class OfferRealmSetObjectValue154(
    private val reference: RealmObjectReference<OfferRealm>,
    private val key: Long,
    private val policy: UpdatePolicy,
    private val cache: ObjectCache
) : Function1<RealmAny, Unit> {
    override fun invoke(realmValue: RealmAny) {
        var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Validating the target first makes an invalid object fail before anything is copied into
        // the realm.
        reference.checkValid()
        val mediator: Mediator = reference.mediator
        val realmReference: RealmReference = reference.owner
        if (value != null) {
            val valueReference = value.realmObjectReference
            if (valueReference != null) {
                // Ownership is compared by realm reference, so a managed object read through a
                // different realm version is refused rather than linked.
                if (valueReference.owner != realmReference) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // An unmanaged object is copied in first so the property can link to a managed
                // object; policy and cache govern that copy.
                value = copyToRealm(mediator, realmReference.asValidLiveRealmReference(), value, policy, cache)
            }
        }
        val objRef: RealmObjectReference<out BaseRealmObject>? = value?.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(this.reference, PropertyKey(this.key), allocator.realmObjectTransport(objRef))
        // The transport lives in memory owned by this allocator, so it is released only after the
        // write has used it.
        allocator.free()
    }
}
