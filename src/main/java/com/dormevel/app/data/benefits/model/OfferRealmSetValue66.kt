/*
 * Sets one object-link property of a managed Realm object from a RealmAny. invoke first checks
 * that the target is valid. It rejects a managed object from another owner and copies an unmanaged
 * one into the live realm using the held update policy and cache. Only then does it pass the
 * managed reference to the native setter through a temporary allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Stores the object held by a [RealmAny] in the property, copying it into the realm first when it is unmanaged.
 */
class OfferRealmSetValue66(
    val realmReference: RealmObjectReference<*>,
    val publicRow: Long,
    val updatePolicy: UpdatePolicy,
    val cache: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
  override fun invoke(realmValue: RealmAny) {
    val helper = RealmObjectHelper
    val reference = realmReference
    val key = publicRow
    var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    val policy = updatePolicy
    val map = cache
    // This runs before mediator and owner are read, so an invalid target fails before any copy or
    // write happens.
    reference.checkValid()
    val mediator = reference.mediator
    val owner = reference.owner
    if (value != null) {
      val objectReference = value.realmObjectReference
      if (objectReference != null) {
        // A managed value must have the same owner, that is, the same realm version, as the
        // target; otherwise the import is refused.
        if (objectReference.owner != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // The unmanaged value is swapped for its managed copy, and the cache lets objects already
        // copied in this import be reused.
        value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, policy, map)
      }
    }
    // This is null only when value is null.
    val managedReference = value?.realmObjectReference
    val allocator = JvmMemTrackingAllocator()
    try {
      // The native transport lives in the allocator's memory, and finally frees that memory
      // whether or not the setter throws.
      helper.setValueTransportByKey(reference, PropertyKey(key), allocator.realmObjectTransport(managedReference))
    } finally {
      allocator.free()
    }
  }

}
