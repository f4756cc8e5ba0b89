/*
 * Sets an object-link property on a managed Realm object from a RealmAny. A managed value must
 * share the target's owner, an unmanaged one is first copied in with the given policy and map, and
 * the resulting reference is written through a temporary allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.events.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

internal class ObjectSetter(
  private val reference: RealmObjectReference<*>,
  private val key: PropertyKey,
  private val policy: UpdatePolicy,
  private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) :
  (RealmAny) -> Unit {
  public override fun invoke(realmValue: RealmAny) {
    var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // Fails if the target object is no longer valid, before any copy is made.
    reference.checkValid()
    val mediator = reference.mediator
    val owner = reference.owner
    if (value != null) {
      val valueReference = value.realmObjectReference
      if (valueReference != null) {
        // A managed object must belong to the same realm version as the target
        if (valueReference.owner != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // Example: an unmanaged object is copied into the target's live realm, and the copy's
        // reference is what gets linked.
        value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, policy, map)
      }
    }
    val objectReference = value?.realmObjectReference
    // The allocator backs the transport value and is freed after the write; a null value passes a
    // null reference.
    val allocator = JvmMemTrackingAllocator()
    RealmObjectHelper.setValueTransportByKey(reference, key, allocator.realmObjectTransport(objectReference))
    allocator.free()
  }
}
