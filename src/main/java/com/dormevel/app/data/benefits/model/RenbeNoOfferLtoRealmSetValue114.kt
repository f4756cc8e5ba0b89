// Uses Realm's internal object helpers, so their visibility checks are suppressed.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * Links the property named by key on the object behind reference to the object in a RealmAny, or
 * to nothing, copying an unmanaged object into the realm first.
 */
class RenbeNoOfferLtoRealmSetValue114(
  private val reference: RealmObjectReference<*>,
  private val key: PropertyKey,
  private val policy: UpdatePolicy,
  private val map: MutableMap<BaseRealmObject, BaseRealmObject>,
) : Function1<RealmAny, Unit> {
  override fun invoke(realmValue: RealmAny) {
    // A null result here flows through to a null reference in the transport below.
    var realmObject: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    // The target is validated before any import, so an invalid target throws with nothing copied.
    reference.checkValid()
    val mediator = reference.mediator
    val owner = reference.owner
    if (realmObject != null) {
      val realmObjectReference = realmObject.realmObjectReference
      if (realmObjectReference != null) {
        // An object managed under a different owner than the target is refused before anything is
        // written.
        if (realmObjectReference.owner != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // Unmanaged objects are copied into the realm before being linked
        realmObject = copyToRealm(mediator, owner.asValidLiveRealmReference(), realmObject, policy, map)
      }
    }
    // Native memory for the transport comes from this allocator; the finally block frees it even
    // when the set throws.
    val allocator = JvmMemTrackingAllocator()
    try {
      RealmObjectHelper.setValueTransportByKey(reference, key, allocator.realmObjectTransport(realmObject?.realmObjectReference))
    } finally {
      allocator.free()
    }
  }
}
