/*
 * Writes an object-valued RealmAny into a link property of a managed FitnessProfileRealm. invoke
 * asks the companion's setValueTransport for a managed reference and turns it into a native
 * transport value with a tracking allocator. It then writes that value by property key and frees
 * the allocator. setValueTransport keeps objects already owned by the same Realm reference and
 * copies unmanaged ones in with the given policy and map. It rejects managed objects with any
 * other owner.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.fitnesstracker.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmValue
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

// Stores the object held by a RealmAny, importing it first when it is unmanaged.
public class SetRealmObjectValue2(
  private val reference: RealmObjectReference<FitnessProfileRealm>,
  private val key: Long,
  private val policy: UpdatePolicy,
  private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : (RealmAny) -> Unit {
  public override fun invoke(realmValue: RealmAny) {
    val memAllocator: JvmMemTrackingAllocator = JvmMemTrackingAllocator()
    try {
      val transport: RealmValue =
          memAllocator.realmObjectTransport(setValueTransport(reference, realmValue, policy, map))
      RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), transport)
    } finally {
      // Freeing in finally releases the allocator's native memory even when the import or the
      // write throws.
      memAllocator.free()
    }
  }

  public companion object {
    private fun setValueTransport(
      reference: RealmObjectReference<FitnessProfileRealm>,
      value: RealmAny,
      policy: UpdatePolicy,
      map: MutableMap<BaseRealmObject, BaseRealmObject>,
    ): RealmObjectReference<out BaseRealmObject>? {
      val realmObject: BaseRealmObject? = value.asRealmObject(BaseRealmObject::class)
      // checkValid runs before any owner comparison or copy, so nothing is imported through a
      // reference that fails the check.
      reference.checkValid()
      val mediator: Mediator = reference.mediator
      val owner: RealmReference = reference.owner
      val imported: BaseRealmObject? = realmObject?.let {
        val otherRef: RealmObjectReference<out BaseRealmObject>? = it.realmObjectReference
        if (otherRef != null) {
          // A managed object is accepted only when its owner equals this object's owner; any other
          // owner throws, and the message points to findLatest.
          if (otherRef.owner != owner) {
            throw IllegalArgumentException("""Cannot import an outdated object. Use findLatest(object) to find an
                |up-to-date version of the object in the given context before importing
                |it.""".trimMargin())
          }
          it
        } else {
          // Unmanaged objects are copied into the live Realm, with the policy and the map passed
          // through to copyToRealm.
          copyToRealm(mediator, owner.asValidLiveRealmReference(), it, policy, map)
        }
      }
      // If the RealmAny held no object, null is returned here and handed to realmObjectTransport
      // as is.
      return imported?.realmObjectReference
    }
  }
}
