/*
 * Sets an object-valued property of a managed RenbeNoOfferRealm from a RealmAny. The object is
 * checked against, or copied into, the target's realm, then written as a link transport by column
 * key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.benefits.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.Mediator
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.RealmReference
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

/**
 * For unmanaged values, policy and map are passed on to copyToRealm, and the same map instance is
 * reused on every invoke.
 */
class RenbeNoOfferRealmSetValue10(
  @JvmField val reference: RealmObjectReference<RenbeNoOfferRealm>,
  @JvmField val key: Long,
  @JvmField val policy: UpdatePolicy,
  @JvmField val map: MutableMap<Any, Any>
) : Function1<RealmAny, Unit> {
  override fun invoke(realmValue: RealmAny) {
    var value: BaseRealmObject? = realmValue.asRealmObject(BaseRealmObject::class)
    reference.checkValid()
    val mediator: Mediator = reference.mediator
    val owner: RealmReference = reference.owner
    if (value != null) {
      val valueReference = value.realmObjectReference
      // A managed value is only linked, never copied, so it must have the same owner as the
      // target.
      if (valueReference != null) {
        // Managed objects must belong to the same realm version as the target
        if (valueReference.owner != owner) {
          throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
        }
      } else {
        // Unmanaged values are copied first. The unchecked cast assumes the map holds only
        // BaseRealmObject entries.
        @Suppress("UNCHECKED_CAST")
        value = copyToRealm(mediator, owner.asValidLiveRealmReference(), value, policy, map as MutableMap<BaseRealmObject, BaseRealmObject>)
      }
    }
    // A null object gives a null transport, so the property is set to no object.
    val targetReference = if (value != null) value.realmObjectReference else null
    val allocator = JvmMemTrackingAllocator()
    RealmObjectHelper.setValueTransportByKey(reference, PropertyKey(key), allocator.realmObjectTransport(targetReference))
    // Freed only after the write, since the transport lives in this allocator's memory.
    allocator.free()
  }
}
