// Uses Realm's internal API, as the library's inlined setters do.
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

/**
 * Callable that stores the object held in a RealmAny into the property with column key, first
 * importing it if needed; policy and map are used only for that import.
 */
class LtoRealmSetObjectValue194(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    override fun invoke(value: RealmAny) {
        var objValue: BaseRealmObject? =
            value.asRealmObject(BaseRealmObject::class)
        // Checked before any import or write, so a stale reference fails before copyToRealm adds
        // anything.
        reference.checkValid()
        val mediator: Mediator = reference.mediator
        val realm: RealmReference = reference.owner
        // There are three cases: an unmanaged object is copied in, a managed object from this same
        // realm reference is used as is, and one from another owner is rejected.
        if (objValue != null) {
            val ref = objValue.realmObjectReference
            if (ref == null) {
                // The managed copy replaces objValue, so the link points at the stored object
                // rather than the detached input.
                objValue =
                    copyToRealm(
                        mediator,
                        realm.asValidLiveRealmReference(),
                        objValue,
                        policy,
                        map
                    )
            } else if (ref.owner != realm) {
                // A managed object whose owner differs from this object's realm reference cannot
                // be linked here, so the call fails and nothing is written.
                throw IllegalArgumentException(
                    """
                    Cannot import an outdated object. Use findLatest(object) to find an
                    up-to-date version of the object in the given context before importing
                    it.
                        """.trimIndent()
                )
            }
        }
        val obRef = objValue?.realmObjectReference
        // The allocator holds native memory for the transport value only for the duration of this
        // single write.
        val context = JvmMemTrackingAllocator()
        try {
            RealmObjectHelper.setValueTransportByKey(
                reference,
                PropertyKey(key),
                context.realmObjectTransport(obRef)
            )
        } finally {
            // Freed in finally, so the memory is released even when setValueTransportByKey throws.
            context.free()
        }
    }
}
