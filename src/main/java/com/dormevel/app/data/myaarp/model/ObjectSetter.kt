/*
 * Links a managed object's property to the object held in a RealmAny. A managed object from
 * another realm reference is rejected, and an unmanaged one is first copied into the live realm.
 * The resulting reference is then written under key through a native transport that is allocated
 * for this call and freed afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/* Stores the object held by a RealmAny, copying unmanaged objects into the realm first. */
public class ObjectSetter(
    public val reference: RealmObjectReference<*>,
    public val key: Long,
    public val policy: UpdatePolicy,
    public val map: Map<Any, Any>,
) : Function1<RealmAny, Unit> {
  override fun invoke(value: RealmAny) {
    var rawObject: BaseRealmObject? = value.asRealmObject(BaseRealmObject::class)
    // Checked before mediator and owner are read, so an invalid target object fails before any
    // copy into the realm is made.
    this@ObjectSetter.reference.checkValid()
    val mediator: Mediator = this@ObjectSetter.reference.mediator
    val owner: RealmReference = this@ObjectSetter.reference.owner
    if (rawObject != null) {
        val objectReference: RealmObjectReference<*>? = rawObject.realmObjectReference
        if (objectReference != null) {
            // Managed objects must belong to the same realm version as the target
            if (objectReference.owner != owner) {
                throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
            }
        } else {
            // Copying an unmanaged object requires a valid live realm reference; policy and map
            // are passed through to the copy unchanged.
            rawObject = copyToRealm(
                mediator,
                owner.asValidLiveRealmReference(),
                rawObject,
                this@ObjectSetter.policy,
                this@ObjectSetter.map
            )
        }
    }
    val targetReference: RealmObjectReference<*>? = rawObject?.realmObjectReference
    val allocator: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
    RealmObjectHelper.setValueTransportByKey(
        this@ObjectSetter.reference,
        this@ObjectSetter.key,
        allocator.realmObjectTransport(targetReference)
    )
    // Freed only after the transport has been written, since the transport's memory belongs to
    // this allocator.
    allocator.free()
  }
}
