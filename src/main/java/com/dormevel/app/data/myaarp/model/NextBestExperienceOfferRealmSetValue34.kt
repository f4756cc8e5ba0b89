/*
 * Puts the object held by a RealmAny into one object property selected by key. A call first
 * confirms that the target is still valid. A managed value must share the target's owner, while an
 * unmanaged one is copied in with the stored policy and map. The resulting reference then reaches
 * the setter through an allocator that is freed once the write ends. All four fields are read-only
 * after construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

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

/**
 * Stores the object held by a [RealmAny] in the property, importing it first if it is unmanaged.
 */
public class NextBestExperienceOfferRealmSetValue34(
    reference: RealmObjectReference<*>,
    key: Long,
    policy: UpdatePolicy,
    map: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
    /**
     * The raw key, wrapped in a PropertyKey at the write.
     */
    public val `$key`: Long

    public val `$policy`: UpdatePolicy

    public val `$map`: MutableMap<BaseRealmObject, BaseRealmObject>

    public val `$reference`: RealmObjectReference<*>

    init {
        this.`$reference` = reference
        this.`$key` = key
        this.`$policy` = policy
        this.`$map` = map
    }

    public override operator fun invoke(value: RealmAny) {
        val reference = `$reference`
        var realmObject: BaseRealmObject? = value.asRealmObject(BaseRealmObject::class)
        // Placed before mediator and owner are read, so a stale target fails before anything is
        // copied.
        reference.checkValid()
        val mediator: Mediator = reference.mediator
        val owner: RealmReference = reference.owner
        if (realmObject != null) {
            val realmObjectReference = realmObject.realmObjectReference
            if (realmObjectReference != null) {
                // Managed objects must belong to the same realm version
                if (realmObjectReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // The managed copy replaces the unmanaged value, so it is the copy's reference
                // that the property receives.
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, `$policy`, `$map`)
            }
        }
        // A null result from asRealmObject reaches this point unchanged and is handed on as a null
        // reference.
        val valueReference = realmObject?.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(`$key`),
                allocator.realmObjectTransport(valueReference))
        // Frees the transport memory after the setter returns.
        allocator.free()
    }
}
