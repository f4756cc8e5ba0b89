/*
 * Sets an object-link property, chosen by numeric key, on a managed Realm object from a RealmAny
 * holding an object. A managed value must share the target's realm reference; an unmanaged one is
 * copied in first using the given update policy and cache. The reference is then handed to the
 * native setter through transport memory that is freed afterwards.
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

public class SetObjectValueB(
  private val reference: RealmObjectReference<out BaseRealmObject>,
  private val key: Long,
  private val updatePolicy: UpdatePolicy,
  private val cache: UnmanagedToManagedObjectCache,
) : Function1<RealmAny, Unit> {
  public override operator fun invoke(realmValue: RealmAny): Unit {
    var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // Stops with an exception before anything is written if the target object is invalid.
    reference.checkValid()
    val mediator: Mediator = reference.mediator
    val realmRef: RealmReference = reference.owner
    // Unmanaged objects are copied into the realm first; managed ones must belong to the same version
    val ref: RealmObjectReference<out BaseRealmObject>? = when {
      realmObject != null -> {
        val existingRef: RealmObjectReference<out BaseRealmObject>? = realmObject.realmObjectReference
        when {
          existingRef != null -> {
            // An object owned by another realm reference raises an IllegalArgumentException and is
            // never linked.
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
        // When a copy was made, realmObject now holds the managed copy, whose reference is used
        // for the link.
        realmObject.realmObjectReference
      }
      else -> null
    }
    val allocator = JvmMemTrackingAllocator()
    try {
      RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), allocator.realmObjectTransport(ref))
    } finally {
      // The finally block frees the allocation on both normal return and exception.
      allocator.free()
    }
  }
}
