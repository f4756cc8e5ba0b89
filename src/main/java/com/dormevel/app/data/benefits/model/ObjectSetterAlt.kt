/*
 * Writes the object inside a RealmAny into an object property of a managed
 * RenbeNoOfferSubTagRealm. invoke first checks that the target is valid. A managed object must
 * share the target's owner, and an unmanaged one is copied into the live realm. The resulting
 * reference is encoded as a native transport in tracked memory, written through setValueTransport,
 * and then freed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Links the object held by a [RealmAny] to the property; an unmanaged object is copied
 * into the realm first, a managed one must belong to the same realm version.
 */
class ObjectSetterAlt(
    private val reference: RealmObjectReference<RenbeNoOfferSubTagRealm>,
    private val propertyKey: kotlin.Long,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : kotlin.Function1<RealmAny, kotlin.Unit> {
    override fun invoke(realmValue: RealmAny) {
        // If the RealmAny yields null, the import is skipped and a null reference reaches the
        // transport.
        var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // The target must still be valid; otherwise this throws before anything is copied.
        reference.`checkValid$io_realm_kotlin_library`()
        val mediator = reference.mediator
        val owner = reference.owner
        if (realmObject != null) {
            val ref = realmObject.realmObjectReference
            if (ref != null) {
                // Objects from a different owner are refused with IllegalArgumentException, not
                // re-imported.
                require(ref.owner == owner) { "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit." }
            } else {
                // The copy replaces the local object, so the link points at the managed copy and
                // not at the caller's instance.
                realmObject =
                    copyToRealm(
                        mediator,
                        owner.asValidLiveRealmReference(),
                        realmObject,
                        policy,
                        map,
                    )
            }
        }
        // This shadows the field inside invoke only; the write below still targets the field's
        // object.
        val reference: RealmObjectReference<*>? =
            realmObject?.let { it.realmObjectReference }
        val allocator = io.realm.kotlin.internal.interop.JvmMemTrackingAllocator()
        try {
            setValueTransport(
                realmValue = allocator
                    .realmObjectTransport_ajuLxiE(
                        reference,
                    ),
            )
        } finally {
            // Runs whether or not the write succeeds, releasing the transport's native memory.
            allocator.free()
        }
    }

    /**
     * Writes to the captured target object, not to the linked object's reference.
     */
    private fun setValueTransport(realmValue: io.realm.kotlin.internal.interop.realm_value_t) {
        io.realm.kotlin.internal.RealmObjectHelper
            .`setValueTransportByKey_WQPMd18$io_realm_kotlin_library`(
                reference,
                propertyKey,
                realmValue,
            )
    }
}
