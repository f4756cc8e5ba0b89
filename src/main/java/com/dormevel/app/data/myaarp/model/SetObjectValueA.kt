/*
 * Sets an object-link property, chosen by numeric key, on a managed Realm object from a RealmAny
 * holding an object. A managed value is linked directly only if it shares the target's realm
 * reference; an unmanaged one is first copied in with the given update policy and cache. The
 * resulting reference is then passed to the native setter through temporarily allocated transport
 * memory.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class SetObjectValueA(
  private val reference: RealmObjectReference<out BaseRealmObject>,
  private val key: Long,
  private val updatePolicy: UpdatePolicy,
  private val cache: UnmanagedToManagedObjectCache,
) : Function1<RealmAny, Unit> {
  public override operator fun invoke(realmValue: RealmAny): Unit {
    var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // Fails before any write if the target object is no longer valid.
    reference.checkValid()
    val mediator: Mediator = reference.mediator
    val realmRef: RealmReference = reference.owner
    // Unmanaged objects are copied into the realm first; managed ones must belong to the same version
    val ref: RealmObjectReference<out BaseRealmObject>? = when {
      realmObject != null -> {
        val existingRef: RealmObjectReference<out BaseRealmObject>? = realmObject.realmObjectReference
        when {
          existingRef != null -> {
            // A managed object with a different owner reference is rejected with an
            // IllegalArgumentException instead of being linked.
            require(existingRef.owner == realmRef) { "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit." }
          }
          else -> {
            realmObject = copyToRealm(
              mediator,
              realmRef.asValidLiveRealmReference(),
              realmObject,
              updatePolicy,
              cache
            )
          }
        }
        // After a copy, realmObject is the managed copy, so this reference points into the target
        // realm.
        realmObject.realmObjectReference
      }
      else -> null
    }
    val allocator = JvmMemTrackingAllocator()
    try {
      RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), allocator.realmObjectTransport(ref))
    } finally {
      // Freeing in finally releases the transport memory even when the setter throws.
      allocator.free()
    }
  }
}
