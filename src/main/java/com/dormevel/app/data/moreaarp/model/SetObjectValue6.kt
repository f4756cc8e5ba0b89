/*
 * Sets an object-link property from a RealmAny: a managed object must share this object's owner,
 * an unmanaged one is first copied into the realm, and a null object writes a null link.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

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

// Links the realm object held by a RealmAny into the property [key].
internal class SetObjectValue6(
  private val reference: RealmObjectReference<*>,
  private val key: PropertyKey,
  private val policy: UpdatePolicy,
  private val cache: UnmanagedToManagedObjectCache
) : (RealmAny) -> Unit {
  override operator fun invoke(realmValue: RealmAny) {
    var obj: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // Validity is checked before the mediator and owner are read, because both are used for the
    // import.
    reference.checkValid()
    val mediator = reference.mediator
    val owner = reference.owner
    if (obj != null) {
      val child = obj.realmObjectReference
      if (child != null) {
        // Managed objects from a different owner, such as an older frozen version, are rejected
        // instead of being linked.
        if (child.owner != owner) {
          throw IllegalArgumentException(
              "Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit."
          )
        }
      } else {
        // Unmanaged objects are copied into the realm before being linked
        obj = copyToRealm(mediator, owner.asValidLiveRealmReference(), obj, policy, cache)
      }
    }
    // The allocator owns the native memory behind the transport value, so it is freed only after
    // the value has been written.
    val allocator = JvmMemTrackingAllocator()
    RealmObjectHelper.setValueTransportByKey(
      reference,
      key,
      allocator.realmObjectTransport(obj?.realmObjectReference)
    )
    allocator.free()
  }
}
