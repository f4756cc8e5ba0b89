/*
 * Writes a Realm object carried in a RealmAny into one object-typed property of a managed Realm
 * object, addressed by its property key. An object that is not yet managed is first copied into
 * the target's realm using the stored update policy and shared map. An object managed by a
 * different realm is rejected. The resulting reference is then sent to the native layer through a
 * temporary transport allocator.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.fitnesstracker.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

class UserDeviceRealmSetValue6(
  private val reference: RealmObjectReference<*>,
  private val key: Long,
  private val policy: UpdatePolicy,
  private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
  public override fun invoke(realmValue: RealmAny) {
    var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // Fails before any copy or write if the target object is no longer valid.
    reference.checkValid()
    val mediator = reference.mediator
    val owner = reference.owner
    if (value != null) {
      val existingObjectRef = value.realmObjectReference
      if (existingObjectRef != null) {
        // The object is managed...
        if (existingObjectRef.owner != owner) {
          // ... but by some other realm
          throw IllegalArgumentException(
            """
                  Cannot import an outdated object. Use findLatest(object) to find an
                  up-to-date version of the object in the given context before importing
                  it.
                  """.trimIndent(),
          )
        }
      } else {
        // Unmanaged object: copy it into the target's live realm so the stored link points at a
        // managed copy.
        value = copyToRealm(
          mediator,
          owner.asValidLiveRealmReference(),
          value,
          policy,
          map,
        )
      }
    }
    val obj: RealmObjectReference<*>? = value?.realmObjectReference
    val allocator = JvmMemTrackingAllocator()
    RealmObjectHelper.setValueTransportByKey(
      reference,
      PropertyKey(key),
      allocator.realmObjectTransport(obj),
    )
    // Released only after the native set has consumed the transport buffer.
    allocator.free()
  }
}
