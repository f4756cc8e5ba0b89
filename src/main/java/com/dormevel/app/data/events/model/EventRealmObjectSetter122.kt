/*
 * Turns a RealmAny holding an object into a link in one property of a managed object: an object
 * managed by the same owner is used as is, one from another owner is refused, and an unmanaged one
 * is copied in first. The link then goes through a native transport buffer freed at the end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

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

// Stores the object held by a RealmAny in an object property, copying unmanaged objects into the realm first.
class EventRealmObjectSetter122(
    private val reference: RealmObjectReference<*>,
    private val key: Long,
    private val policy: UpdatePolicy,
    private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : (RealmAny) -> Unit {
    public override fun invoke(realmValue: RealmAny) {
        var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
        // Comes before reading mediator and owner, so a failed check stops the call before any
        // copy or write.
        this.reference.checkValid()
        val mediator: Mediator = this.reference.mediator
        val owner: RealmReference = this.reference.owner
        var objectReference: RealmObjectReference<*>? = null
        if (realmObject != null) {
            objectReference = realmObject.realmObjectReference
            if (objectReference != null) {
                // Comparing owners means an object from another realm owner is refused rather than
                // linked; example: a managed object with a different owner ends here with the
                // exception below.
                if (objectReference.owner != owner) {
                    throw IllegalArgumentException(
                        "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit."
                    )
                }
            } else {
                // An unmanaged object has no reference yet, so it is copied into this object's
                // realm under the given policy, recording copies in the shared map.
                realmObject =
                    copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, this.policy, this.map)
            }
        }
        // Read again after the possible copy; when no object was held, objectReference stays null
        // and the property gets a null link.
        if (realmObject != null) {
            objectReference = realmObject.realmObjectReference
        } else {
            objectReference = null
        }
        val allocator: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
        RealmObjectHelper.setValueTransportByKey(
            this.reference,
            PropertyKey(this.key),
            allocator.realmObjectTransport(objectReference)
        )
        // Frees the native memory the transport used, once the value has been set.
        allocator.free()
    }
}
