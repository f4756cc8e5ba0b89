/*
 * Writes an object link into one property when invoked with a RealmAny, and the suppressions let
 * it call Realm internals. The object is taken from the RealmAny and either checked or imported so
 * that it belongs to the target's realm. It is then turned into a native transport through a
 * temporary allocator and written by property key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.myaarp.model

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

// Stores the object held by the given RealmAny value, copying it into the realm first if it is unmanaged.
class SetObjectRealmAny166(val `$reference`: RealmObjectReference<*>, val `$key`: Long, val `$policy`: UpdatePolicy, val map: MutableMap<BaseRealmObject, BaseRealmObject>) : Function1<RealmAny, Unit> {
  override fun invoke(realmValue: RealmAny) {
    val helper = RealmObjectHelper
    val reference = `$reference`
    val key = `$key`
    var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    val policy = `$policy`
    val cache = map
    // Validates the target object before anything is read or written.
    reference.checkValid()
    val mediator: Mediator = reference.mediator
    val owner: RealmReference = reference.owner
    if (value != null) {
      val existingReference = value.realmObjectReference
      if (existingReference != null) {
        // A managed object whose owner differs from the target's owner is rejected instead of
        // linked.
        if (existingReference.owner != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // Unmanaged objects are copied in first, with the map as the copy cache, so the link
        // points to a managed object.
        value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, policy, cache)
      }
    }
    // A null value passes a null reference on to the transport.
    val valueReference = if (value != null) value.realmObjectReference else null
    val allocator = JvmMemTrackingAllocator()
    helper.setValueTransportByKey(reference, PropertyKey(key), allocator.realmObjectTransport(valueReference))
    // Releases the native memory held by the transport once the write has used it.
    allocator.free()
  }
}
