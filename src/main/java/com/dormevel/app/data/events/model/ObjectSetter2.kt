/*
 * Links an object into a property of a managed Realm object. A managed value from another owner is
 * rejected, an unmanaged value is copied into the target's realm with the given policy and map,
 * and the final reference is written through a short-lived allocator.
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

internal class ObjectSetter2(
  private val reference: RealmObjectReference<*>,
  private val key: PropertyKey,
  private val policy: UpdatePolicy,
  private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) :
  (RealmAny) -> Unit {
  public override fun invoke(realmValue: RealmAny) {
    var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // The target is checked for validity before any owner check or copy.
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
        // Example: a freshly built unmanaged object becomes a managed copy here, and that copy is
        // what the property links to.
        value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, policy, map)
      }
    }
    val objectReference = value?.realmObjectReference
    // Freed right after the write; a null value writes a null reference.
    val allocator = JvmMemTrackingAllocator()
    RealmObjectHelper.setValueTransportByKey(reference, key, allocator.realmObjectTransport(objectReference))
    allocator.free()
  }
}
