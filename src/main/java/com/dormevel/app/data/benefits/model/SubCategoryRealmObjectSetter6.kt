// Calls Realm's internal accessor API in the same way as the generated property setters.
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

// Stores the object held by a RealmAny under the property key, copying unmanaged objects into the realm first.
class SubCategoryRealmObjectSetter6(private val reference: RealmObjectReference<*>, private val key: Long, private val policy: UpdatePolicy, private val map: MutableMap<BaseRealmObject, BaseRealmObject>): (RealmAny) -> Unit {
    /**
     * Resolves the held object to a managed one, then writes it as an object link transport; a
     * null object leaves managedReference null, so the link is written empty.
     */
    override fun invoke(realmValue: RealmAny) {
        var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Checked before mediator and owner are read, so a stale target object fails before any
        // copy is made.
        reference.checkValid()
        val mediator: Mediator = reference.mediator
        val owner: RealmReference = reference.owner
        if (realmObject != null) {
            val objectReference = realmObject.realmObjectReference
            if (objectReference != null) {
                // A managed object held by a different realm reference is refused rather than
                // linked across versions.
                if (objectReference.owner != owner) {
                    throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
                }
            } else {
                // An unmanaged object is copied with the given update policy; the map is shared
                // with the caller's import, so objects already copied are reused.
                realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, policy, map)
            }
        } else {
            realmObject = null
        }
        val managedReference = realmObject?.realmObjectReference
        val allocator = JvmMemTrackingAllocator()
        // The allocator is freed in finally, so the transport memory is released even when the
        // write throws.
        try {
            RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), allocator.realmObjectTransport(managedReference))
        } finally {
            allocator.free()
        }
    }
}
