/*
 * Sets an object-link property from a RealmAny that holds an object or null. It checks the owning
 * reference and rejects managed objects that belong to a different realm reference. Unmanaged
 * objects are copied in, then the link is written through a transport whose native memory is freed
 * afterwards. The suppression lets this code reach the library's internal API.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.UnmanagedToManagedObjectCache
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class RealmObjectSetterCopy2(
  public val reference: RealmObjectReference<*>,
  public val key: Long,
  public val policy: UpdatePolicy,
  public val map: UnmanagedToManagedObjectCache,
) : Function1<RealmAny, Unit> {
  override fun invoke(realmValue: RealmAny) {
    var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // Validity is checked before the mediator and owner are read and before any copy is made.
    reference.checkValid()
    val mediator: Mediator = reference.mediator
    val owner: RealmReference = reference.owner
    if (value != null) {
      val objectReference = value.realmObjectReference
      if (objectReference != null) {
        // A managed object whose owner differs from this object's owner, as with an outdated
        // object, cannot be linked.
        if (objectReference.owner != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // Unmanaged objects are copied into the realm before they are linked.
        value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, policy, map)
      }
    }
    val managedReference = value?.realmObjectReference
    val allocator = JvmMemTrackingAllocator()
    try {
      RealmObjectHelper.setValueTransportByKey(
          reference,
          PropertyKey(key),
          allocator.realmObjectTransport(managedReference),
        )
    } finally {
      // Freeing in finally releases the native transport memory even when the write throws.
      allocator.free()
    }
  }
}
