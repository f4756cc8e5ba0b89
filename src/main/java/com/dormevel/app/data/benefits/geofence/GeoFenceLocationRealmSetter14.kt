/*
 * Links an object held in a RealmAny into one property of a managed object. invoke checks the
 * target, refuses managed objects from another owner, copies unmanaged objects in with the stored
 * policy and map, and writes the resulting link as a transport value that is freed afterwards.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.geofence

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

// Stores a RealmAny holding an object as a link, copying unmanaged objects into the realm first
public class GeoFenceLocationRealmSetter14(
  val reference: RealmObjectReference<*>,
  val key: Long,
  val policy: UpdatePolicy,
  val map: MutableMap<RealmReference, BaseRealmObject>
) : (RealmAny) -> Unit {
  public override operator fun invoke(realmValue: RealmAny) {
    var realmObjectValue: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // Validity is checked before mediator and owner are read and used for the copy.
    reference.checkValid()
    val mediator: Mediator = reference.mediator
    val owner: RealmReference = reference.owner
    if (realmObjectValue != null) {
      val objectReference: RealmObjectReference<*>? = realmObjectValue.realmObjectReference
      if (objectReference != null) {
        // Linking requires the object to share the target's owner; any other managed object throws
        // here.
        if (objectReference.owner != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // After copying, the managed copy replaces the unmanaged input, so its reference becomes
        // the link.
        realmObjectValue = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObjectValue, policy, map)
      }
    }
    // A null realmObjectValue leaves linkReference null, and that null goes to
    // realmObjectTransport.
    val linkReference: RealmObjectReference<*>? = realmObjectValue?.let { it.realmObjectReference }
    val allocator = JvmMemTrackingAllocator()
    RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), allocator.realmObjectTransport(linkReference))
    // The transport's memory belongs to the allocator, so it is freed only once the write has
    // finished.
    allocator.free()
  }
}
