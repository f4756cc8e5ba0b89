/*
 * Acts as a one-argument callback that writes an object link into one property of an LtoRealm
 * object, addressed by a numeric property key. invoke unwraps the object from the RealmAny and
 * checks that the target is still valid. It then either keeps an object already managed by the
 * same realm or copies an unmanaged one in. Finally it encodes the result as a native transport
 * and writes it with setValueTransportByKey, and policy and map are used only on the copy path.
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

// Stores the object held by a RealmAny into the property, copying an unmanaged object into the realm first.
public class LtoRealmSpecialSetValue170(
    reference: RealmObjectReference<LtoRealm>,
    key: Long,
    policy: UpdatePolicy,
    map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
    private val reference: RealmObjectReference<LtoRealm>

    private val key: Long

    private val policy: UpdatePolicy

    /**
     * The caller's own map instance is stored here and handed to copyToRealm as is.
     */
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>

    init {
        this.reference = reference
        this.key = key
        this.policy = policy
        this.map = map
    }

    override fun invoke(realmValue: RealmAny) {
        val `value`: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Checked before any copying, so an invalid target fails before anything is inserted into
        // the realm.
        this.reference.checkValid()
        val mediator: Mediator = this.reference.mediator
        val realm: RealmReference = this.reference.owner
        var inserted: BaseRealmObject? = if (`value` == null) {
            null
        } else {
            var managedReference: RealmObjectReference<*>? = `value`.realmObjectReference
            if (managedReference != null) {
                // A managed object whose owner is a different realm reference is rejected with
                // IllegalArgumentException instead of being linked.
                if (managedReference.owner != realm) {
                    throw java.lang.IllegalArgumentException(
                        """
                 Cannot import an outdated object. Use findLatest(object) to find an
                 up-to-date version of the object in the given context before importing
                 it.
                 """.trimIndent())
                }
                `value`
            } else {
                // Only unmanaged objects get here; the managed copy returned is what the property
                // will point to.
                copyToRealm(mediator, realm.asValidLiveRealmReference(), `value`, this.policy, this.map)
            }
        }
        // When the RealmAny held no object, value and ref are both null and the transport carries
        // no object.
        var ref: RealmObjectReference<*>? = if (inserted == null) null else inserted.realmObjectReference
        val allocator: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                this.reference,
                PropertyKey(this.key),
                allocator.realmObjectTransport(ref)
            )
        } finally {
            // Runs in finally so the transport's native memory is released even if the write
            // throws.
            allocator.free()
        }
    }
}
