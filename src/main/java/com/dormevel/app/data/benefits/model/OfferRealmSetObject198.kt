/*
 * Points an object-link property of a stored object at the object inside a RealmAny. A target that
 * already has a reference must share the stored object's owner, or an IllegalArgumentException is
 * thrown. A null target reaches the transport as a null reference. The write goes through
 * setValueTransportByKey, with a transport built by a short-lived allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Uses Realm's internal object helpers directly.

package com.dormevel.app.data.benefits.model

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

internal class OfferRealmSetObject198(
  val reference: RealmObjectReference<out BaseRealmObject>,
  val key: Long,
  val policy: UpdatePolicy,
  val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
  public override operator fun invoke(realmValue: RealmAny): Unit {
    var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // The reference is checked before its mediator and owner are used for the owner comparison and
    // the copy.
    reference.checkValid()
    val mediator: Mediator = reference.mediator
    val owner: RealmReference = reference.owner
    if (value != null) {
      val valueReference = value.realmObjectReference
      if (valueReference != null) {
        // Owners are compared by equality, so a managed object whose owner differs fails here,
        // before anything is written.
        if (valueReference.owner != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // Unmanaged objects are copied into the realm first.
        value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, policy, map)
      }
    }
    val realmObjectReference = value?.realmObjectReference
    val allocator = JvmMemTrackingAllocator()
    RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), allocator.realmObjectTransport(realmObjectReference))
    // The allocator is freed only after setValueTransportByKey has used the transport it built.
    allocator.free()
  }
}
