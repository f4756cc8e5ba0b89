/*
 * Assigns a linked object to one property of a managed object, given the property key and a
 * RealmAny holding the target. Objects already managed must share this object's owner; unmanaged
 * ones are copied in first using the stored update policy and object map. The resulting reference
 * is packed into a transport by a temporary allocator and written by key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.dormevel.app.data.moreaarp.model

import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.copyToRealm
import io.realm.kotlin.internal.realmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.RealmAny

public class SetValueLinkedObject(
  private val reference: RealmObjectReference<*>,
  private val key: PropertyKey,
  private val policy: UpdatePolicy,
  private val map: MutableMap<BaseRealmObject, BaseRealmObject>
) : Function1<RealmAny, Unit> {
  public override operator fun invoke(realmValue: RealmAny): Unit {
    val obj = realmValue.asRealmObject(BaseRealmObject::class)
    // Validity is checked before the mediator and owner are read, since both come from this
    // reference.
    reference.checkValid()
    val mediator = reference.mediator
    val owner = reference.owner
    val valueObj = obj
    val valueObjRef = valueObj?.let { valueObj1 ->
      val ref = valueObj1.realmObjectReference
      if (ref != null) {
        // Allow assigning managed objects as long as they are in the same context
        if (ref.owner == owner) valueObj1
        else throw IllegalArgumentException("Cannot import an outdated object. Use findLatest(object) to find an\nup-to-date version of the object in the given context before importing\nit.")
      } else {
        // Detached objects will be copied over
        val copy = mediator.copyToRealm(owner.asValidLiveRealmReference(), valueObj, policy, map)
        copy
      }
    }?.realmObjectReference
    // The allocator is freed only after setValueTransportByKey has used the transport built from
    // it.
    val allocator = JvmMemTrackingAllocator()
    RealmObjectHelper.setValueTransportByKey(reference, key,
        allocator.realmObjectTransport(valueObjRef))
    allocator.free()
  }
}
