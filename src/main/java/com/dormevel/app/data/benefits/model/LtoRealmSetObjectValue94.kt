/*
 * Writes an object link into a managed Realm object's property from a RealmAny. After checking
 * that the target reference is valid, it rejects a managed object with a different owner. It
 * copies an unmanaged one in with the given policy and cache. It then passes the managed
 * reference, or null, to the property through a transport built in a native allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class LtoRealmSetObjectValue94(
    val reference: RealmObjectReference<out BaseRealmObject>,
    val propertyKey: PropertyKey,
    val policy: UpdatePolicy,
    val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
  override fun invoke(realmValue: RealmAny) {
    var baseRealmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // Validity is checked before mediator and owner are taken, because both are used by the copy
    // and the owner comparison.
    reference.checkValid()
    val targetMediator = reference.mediator
    val targetRealmReference = reference.owner
    // Managed objects must belong to this realm; unmanaged ones are copied in first.
    if (baseRealmObject != null) {
      val realmObjectReference = baseRealmObject.realmObjectReference
      if (realmObjectReference != null) {
        if (realmObjectReference.owner != targetRealmReference) {
          // Thrown when the incoming managed object's owner is not this object's owner.
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        baseRealmObject = copyToRealm(targetMediator, targetRealmReference.asValidLiveRealmReference(), baseRealmObject, policy, cache)
      }
    }
    // Null when no object was held, which writes a null link; otherwise the reference of the
    // original managed object or of its copy.
    val finalRealmObjectReference = baseRealmObject?.realmObjectReference
    val allocator = JvmMemTrackingAllocator()
    try {
      RealmObjectHelper.setValueTransportByKey(reference, propertyKey, allocator.realmObjectTransport(finalRealmObjectReference))
    } finally {
      // Runs in finally so the allocator is freed whether or not the write succeeds.
      allocator.free()
    }
  }
}
